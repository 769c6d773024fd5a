/*
 * Clears the target user's info, relays the flag from the current user to the target, then reports
 * success.
 */
package app.channel

class UserUpdateTask(
    private val roomSession: RoomSession,
    private val user: RoomSession.RoomMemberInfo,
    private val flag: Boolean,
    private val callback: (Boolean, String) -> Unit
): () -> Unit {
    override fun invoke() {
        roomSession.updateUserInfo(user.userId, ClearUserInfo)
        roomSession.messageSender.relayFlagged(
            roomSession.currentUser!!.fromCompleteUser(),
            user.fromCompleteUser(),
            flag
        )
        callback(true, "")
    }
}
