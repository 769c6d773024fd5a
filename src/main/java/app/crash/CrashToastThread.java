/*
 * Shows the crash toast on its own thread, preparing a Looper first because Toast needs one; loop
 * blocks until the process dies.
 */
package app.crash;

import android.os.Looper;
import android.widget.Toast;

public class CrashToastThread extends Thread{
    public final CrashHandler crashHandler;

    public CrashToastThread(CrashHandler crashHandler){
        this.crashHandler = crashHandler;
    }

    @Override
    public void run(){
        Looper.prepare();
        Toast.makeText(CrashHandler.getContext(crashHandler), "很抱歉,程序出现异常,即将退出.",Toast.LENGTH_SHORT).show();
        Looper.loop();
    }
}
