/*
 * Sends the speaker's user id to the adapter listener as an avatar click; skipped without a
 * listener.
 */
package app.friend.list

import com.welvavan.potato.data.room.adapter.ChattingMessageBean

class SpeakerClickAction(
    private val adapter: RoomMessageAdapter,
    private val message: ChattingMessageBean
) : () -> Unit {
    override fun invoke() {
        adapter.adapterListener?.onUserAvatarClick(message.speakerInfo.userId)
    }
}
