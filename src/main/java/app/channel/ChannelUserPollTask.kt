/*
 * Timer task that fetches seat users for its channel on each run and cancels itself once the
 * session has no current channel.
 */
package app.channel

import java.util.TimerTask

internal class ChannelUserPollTask(
    val roomSession: RoomSession,
    val channelId: String
) : TimerTask() {
    override fun run() {
        if (roomSession.currentChannel == null) {
            cancel()
        } else {
            AppSession.service.getSeatUsers(channelId, ChannelUsersCallback(this), NoopStringConsumer)
        }
    }
}
