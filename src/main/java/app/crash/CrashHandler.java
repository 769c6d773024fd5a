/*
 * Installs a process-wide handler for uncaught exceptions that shows a toast and then kills the
 * process. init stores the Context and the previous default handler before registering itself, so
 * it must run before any crash. On a crash, a CrashToastThread reads the Context back through
 * getContext while the crashing thread waits two seconds.
 */
package app.crash;

import android.content.Context;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    //系统默认的UncaughtException处理类
    public Thread.UncaughtExceptionHandler defaultHandler;
    //CrashHandler实例
    public static CrashHandler instance;
    //程序的Context对象
    public Context mContext;
    public Map<String, String> deviceInfo = new HashMap<String,String>();
    public DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    public static Context getContext(CrashHandler handler) {
        return handler.mContext;
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {
        if(instance == null){
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * The previous handler is saved before this one replaces it, so it can still be called from
     * uncaughtException.
     */
    public void init(Context ctx){
        mContext = ctx;
        //获取系统默认的UncaughtException处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);

    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Only a null Throwable makes handleException return false; if no previous handler was
        // saved either, control still reaches the else branch and the process is killed.
        if(!handleException(ex) && defaultHandler != null){
            //如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
        }else{
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Log.e(TAG,"error : ",e);
            }
            //退出程序
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * 自定义错误处理,提示用户程序即将退出.
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {
        //当异常信息为空时
        if(ex == null){
            return false;
        }
        //使用Toast提示程序即将退出
        new CrashToastThread(this).start();

        return true;
    }

}
