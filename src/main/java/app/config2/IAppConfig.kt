package app.config2

import android.app.Application

/**
 * app配置项,将App 的一些配置暴露给App侧，App侧可以根据这些配置创建对应的Config
 */
interface IAppConfig {
    //Application 对象
    fun getAppContext(): Application

    //是否是Debug 模式 true 开启
    fun isDebuggable(): Boolean

    //App 版本号
    fun getVersionCode(): Int

    //App 版本名称
    fun getVersionName(): String

    //App 名称
    fun getAppName(): String

    //App channel
    fun getChannel(): String
}
