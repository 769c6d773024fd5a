/*
 * Applies a received ChannelBean to the room session, then reports success with an empty message.
 */
package app.channel

import com.garlerix.model.ChannelBean

internal class ChannelJoinHandler(
    private val roomSession: RoomSession,
    private val onDone: (Boolean, String) -> Unit
) : (ChannelBean) -> Unit {
    override fun invoke(p1: ChannelBean) {
        roomSession.applyChannel(p1)
        onDone(true, "")
    }
}
