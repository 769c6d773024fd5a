package app.config2

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * APP配置项
 */
object AppConfig {
    //App 的上下文对象，全局的 ，初始化的时候赋值
    lateinit var app: Application
        private set

    //Context 对象
    val context: Context
        get() = app.applicationContext

    //App 名称
    lateinit var appName: String
        private set

    //App 版本号
    var versionCode = 0
        private set

    //App 版本名称
    lateinit var versionName: String
        private set

    //是否是Debug 模式  true 开启Debug 模式 ， false 关闭 Debug 模式
    var isDebug = true
        private set

    //App Channel
    lateinit var channel: String
        private set

    //主线程Handler
    lateinit var uiHandler: Handler
        private set

    /**
     * 将参数中对应的配置读取出来
     * 这里只列出常见配置和暴露了少数配置
     * 如需，直接在这个基础上补充即可
     */
    fun init(config: IAppConfig) {
        // Must run before any other member is read, since reading a lateinit property first throws
        // UninitializedPropertyAccessException. Calling it again overwrites every value.
        app = config.getAppContext()
        isDebug = config.isDebuggable()
        versionCode = config.getVersionCode()
        versionName = config.getVersionName()
        appName = config.getAppName()
        channel = config.getChannel()
        // The main-looper Handler is created here, so uiHandler is usable only after init.
        uiHandler = Handler(Looper.getMainLooper())
    }
}
