/*
 * Takes the seat users fetched by the poll task and applies them only if the session is still on
 * the channel the poll started for, so a late response for an earlier channel is dropped.
 */
package app.channel

import com.garlerix.model.ChannelUserBean

internal class ChannelUsersCallback(
    private val pollTask: ChannelUserPollTask
) : (List<ChannelUserBean>) -> Unit {
    override fun invoke(responseUsers: List<ChannelUserBean>) {
        onChannelUsers(responseUsers)
    }

    fun onChannelUsers(responseUsers: List<ChannelUserBean>) {
        if (pollTask.roomSession.currentChannel?.channelId == pollTask.channelId) {
            pollTask.roomSession.applyChannelUsers(responseUsers)
        }
    }
}
