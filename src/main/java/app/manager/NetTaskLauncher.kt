package app.manager

import app.concurrent.AppExecutors
import app.logging.LoggerDelegate
import circle.api.CircleApi

/** Network tasks started after login (InitDbAction), on the network executor. */
object NetTaskLauncher {
    /** The circle's unread count (rest/post/message_info) into CircleUnreadMsgManager. */
    fun launchUnreadFetch() {
        AppExecutors.instance.computeIO().execute {
            try {
                CircleApi.fetchUnreadMessageCount().execute().body()?.data?.let { CircleUnreadMsgManager.unreadCount.postValue(it) }
            } catch (e: Exception) {
                LoggerDelegate.error("NetTaskLauncher", "unread fetch: $e")
            }
        }
    }
}
