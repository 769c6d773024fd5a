package app.channel

class UserStateClearTask(
    private val roomSession: RoomSession,
    private val user: RoomSession.RoomMemberInfo,
    private val flag: Boolean,
    private val callback: (Boolean, String) -> Unit
): () -> Unit {
    override fun invoke() {
        // Reports the mute change with a null final argument. Throws before the callback if
        // the user has no member info in the room.
        roomSession.messageHandler.onUserMuteChanged(
            roomSession.ownMemberInfo()!!.toIncompleteUser(),
            user.toIncompleteUser(),
            flag,
            null
        )
        callback(true, "")
    }
}
