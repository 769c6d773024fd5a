package app.manager

import app.concurrent.AppExecutors
import app.account.UploadApi
import app.logging.LoggerDelegate
import circle.api.CircleApi

/** Network tasks started after login (InitDbAction), on the network executor. */
object NetTaskLauncher {
    /** The circle's unread count (rest/post/message_info) into CircleUnreadMsgManager. */
    fun launchUnreadFetch() {
        AppExecutors.instance.computeIO().execute {
            try {
                val count = CircleApi.fetchUnreadMessageCount().execute().body()?.data ?: return@execute
                AppExecutors.instance.mainThread().execute { CircleUnreadMsgManager.unreadCount.value = count }
            } catch (e: Exception) {
                LoggerDelegate.error("NetTaskLauncher", "unread fetch: $e")
            }
        }
    }

    /** Answers the server's check that the app is alive for an order (its orderSn) through order/place/message_notification. */
    fun launchOrderReport(orderSn: String) {
        AppExecutors.instance.computeIO().execute {
            try {
                UploadApi.submitInfo(orderSn).execute()
            } catch (e: Exception) {
                LoggerDelegate.error("NetTaskLauncher", "order report: $e")
            }
        }
    }
}
