/*
 * When a fresh member list arrives, replaces the room's members, then sends a remove-seated
 * message with the current member, the given user and the list, and finally reports success. A
 * null current member throws before the message is sent and before the callback runs.
 */
package app.channel

import com.garlerix.model.ChannelUserBean

internal class UserListUpdater(
    private val roomSession: RoomSession,
    private val user: RoomSession.RoomMemberInfo,
    private val callback: (Boolean, String) -> Unit,
) : (List<ChannelUserBean>) -> Unit {
    override fun invoke(it: List<ChannelUserBean>) {
        roomSession.refreshUsers(it)
        val messageSender = roomSession.messageSender()
        messageSender.sendRemoveSeated(
            roomSession.currentMember()!!.fromCompleteUser(),
            user.fromCompleteUser(),
            it
        )
        callback(true, "")
    }
}
