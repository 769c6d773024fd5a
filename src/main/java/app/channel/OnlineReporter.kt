/*
 * Runnable that, while the user is logged in, reports online presence and then reposts itself on
 * the room session's handler after onlineReportInterval. With a current channel id it reports that
 * channel: on every run if reportsEveryTick() is true, otherwise only when the shared
 * onlineReportCount is a multiple of six. Without a channel it reports general online status on
 * the same every-sixth schedule. Results of the throttled reports go to the session's
 * onlineReportListener, if one is set. The loop ends when the user is logged out, or when an
 * exception is thrown before the repost.
 */
package app.channel

import app.logging.LoggerDelegate

class OnlineReporter(internal val roomSession: RoomSession) : Runnable {
    override fun run() {
        try {
            if (AppSession.userSession().isLoggedIn) {
                val channelInfo: RoomSession.ChannelInfo? = roomSession.currentChannel()
                var channelId: String? = channelInfo?.channelId
                if (channelId != null) {
                    // The every-run path passes an ItemSelectionNotifier wrapping this reporter
                    // instead of the listener lambda.
                    if (roomSession.reportsEveryTick()) {
                        AppSession.roomApi().reportChannelOnline(channelId, ItemSelectionNotifier(this))
                    } else {
                        // Only every sixth run reports; the count is checked before it is increased
                        if (roomSession.onlineReportCount++ % 6 == 0L) {
                            // Only the first result value is forwarded to the listener; the second
                            // is ignored.
                            AppSession.roomApi().reportChannelOnline(channelId) { index, _ ->
                                val result = roomSession.onlineReportListener()
                                if (result != null) {
                                    result.test(index)
                                }
                            }
                        }
                    }
                } else {
                    // This branch uses the same counter as the channel branch, so gaining or
                    // losing a channel does not restart the six-run cycle; for example, counts 0,
                    // 6 and 12 report.
                    if (roomSession.onlineReportCount++ % 6 == 0L) {
                        AppSession.roomApi().reportOnlineStatus { index, _ ->
                            val result = roomSession.onlineReportListener()
                            if (result != null) {
                                result.test(index)
                            }
                        }
                    }
                }
                roomSession.handler.postDelayed(this, roomSession.onlineReportInterval)
            }
        } catch (e: Exception) {
            // A fixed fallback text is logged when the exception has no message.
            LoggerDelegate.error("OnlineReport", e.message ?: "\u5728\u7ebf\u4e0a\u62a5\u51fa\u9519\uff01")
        }
    }
}
