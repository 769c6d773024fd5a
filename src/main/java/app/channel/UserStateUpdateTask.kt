package app.channel

class UserStateUpdateTask(
    private val roomSession: RoomSession,
    private val user: RoomSession.RoomMemberInfo,
    private val flag: Boolean,
    private val callback: (Boolean, String) -> Unit
): () -> Unit {
    override fun invoke() {
        // Passes null as the last argument. Throws before the callback if the user has no member info in the room.
        roomSession.messageHandler.onUserBanChanged(
            roomSession.ownMemberInfo()!!.toIncompleteUser(),
            user.toIncompleteUser(),
            flag,
            null
        )
        callback(true, "")
    }
}
