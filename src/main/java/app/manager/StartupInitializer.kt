package app.manager

import app.callback.AccountUidProvider
import app.callback.InitDbAction
import app.chat.db.DatabaseProxy
import app.concurrent.AppExecutors
import app.config2.AppConfig

/**
 * 登录成功后的初始化：打开该用户的数据库，再在磁盘线程上启动登录后的任务（InitDbAction）。
 * The database opens here, before the IM hands on the messages kept for the user since the connect.
 */
object StartupInitializer {
    fun init() {
        DatabaseProxy.initDbManager(AppConfig.app, AccountUidProvider())
        AppExecutors.instance.diskIO().execute { InitDbAction() }
    }
}
