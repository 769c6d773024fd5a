/*
 * Action that reports an enter-room message to the adapter's listener as an invite-welcome click;
 * skipped when no listener is set.
 */
package app.friend.list

import com.welvavan.potato.data.room.adapter.EnterRoomMessageBean

class EnterRoomAction(
    private val adapter: RoomMessageAdapter,
    private val message: EnterRoomMessageBean
) : () -> Unit {
    override fun invoke() {
        adapter.adapterListener?.onInviteWelcomeClick(message)
    }
}
