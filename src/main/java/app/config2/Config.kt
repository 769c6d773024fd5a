/*
 * Holds a fixed set of app settings given at construction and returns them through the IAppConfig
 * getters, so AppConfig.init can copy them into its global fields. Builder collects the same
 * values one by one, and build() passes them to the constructor in the order it expects.
 */
package app.config2

import android.app.Application

/**
 * 通过传参的方式动态决定App 的配置
 */
class Config(
    val mApp: Application,
    val mIsDebug: Boolean,
    val mAppName: String,
    val mVersionCode: Int,
    val mVersionName: String,
    val mAppChannel: String,
) : IAppConfig {
    override fun getAppContext(): Application {
        return mApp
    }

    override fun isDebuggable(): Boolean {
        return mIsDebug
    }

    override fun getVersionCode(): Int {
        return mVersionCode
    }

    override fun getVersionName(): String {
        return mVersionName
    }

    override fun getAppName(): String {
        return mAppName
    }

    override fun getChannel(): String {
        return mAppChannel
    }

    //构造者创建Config
    class Builder {
        /**
         * This stays unset until setApplication is called, so build() throws
         * UninitializedPropertyAccessException before that. Every other field falls back to its
         * default.
         */
        private lateinit var app: Application
        private var debuggable: Boolean = true
        private var appChannel: String = ""
        private var versionCode: Int = 0
        private var versionName: String = ""
        private var appName: String = ""

        companion object {
            fun newBuilder(): Builder = Builder()
        }

        /**
         * Each setter returns this same Builder through apply, so calls can be chained. Calling a
         * setter twice keeps only the last value.
         */
        fun setApplication(app: Application) = apply { this.app = app }

        fun setVersionCode(versionCode: Int) = apply { this.versionCode = versionCode }

        fun setVersionName(versionName: String) = apply { this.versionName = versionName }

        fun setAppName(appName: String) = apply { this.appName = appName }

        fun setAppChannel(appChannel: String) = apply { this.appChannel = appChannel }

        fun setDebuggable(isDebuggable: Boolean) = apply { this.debuggable = isDebuggable }

        fun build() = Config(app, debuggable, appName, versionCode, versionName, appChannel)
    }
}
