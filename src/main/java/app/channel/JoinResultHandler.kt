/*
 * Handles the room-entry result. On success it sets the JoinedChannel state and reports (true,
 * ""). On failure it leaves the channel and reports false with a fixed message.
 */
package app.channel

class JoinResultHandler(
    private val owner: RoomJoinCallback
) : (Boolean, String) -> Unit {

    override fun invoke(p1: Boolean, p2: String) {
        onJoinResult(p1, p2)
    }

    fun onJoinResult(success: Boolean, message: String) {
        if (success) {
            AudioPlayerApi.setChannelState(owner.owner, AudioPlayerApi.ChannelEvent.JoinedChannel)
            owner.callback(true, "")
        } else {
            owner.owner.leaveChannel()
            owner.callback(false, "进入房间出错")
        }
    }
}
