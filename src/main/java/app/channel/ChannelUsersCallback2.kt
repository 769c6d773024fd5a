/*
 * Stores a fetched list of channel users as the player's online users, then reports success with
 * an empty message.
 */
package app.channel

import com.garlerix.model.ChannelUserBean

internal class ChannelUsersCallback2(
    private val audioPlayerApi: AudioPlayerApi,
    private val onResult: (Boolean, Any) -> Unit,
) : Function1<List<ChannelUserBean>, Unit> {
    override fun invoke(it: List<ChannelUserBean>) {
        audioPlayerApi.setOnlineUsers(it)
        onResult(true, "")
    }
}
