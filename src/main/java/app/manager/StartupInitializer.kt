package app.manager

import app.callback.InitDbAction
import app.concurrent.AppExecutors

/**
 * 登录成功后的初始化：在磁盘线程上打开该用户的数据库并启动登录后的任务（InitDbAction）
 */
object StartupInitializer {
    fun init() {
        AppExecutors.instance.diskIO().execute { InitDbAction() }
    }
}
