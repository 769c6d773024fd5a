package app.channel

class UserStateUpdateTask(
    private val roomSession: RoomSession,
    private val user: RoomSession.RoomMemberInfo,
    private val flag: Boolean,
    private val callback: (Boolean, String) -> Unit
): () -> Unit {
    override fun invoke() {
        // Passes null as the last argument. Throws before the callback if currentUser is null.
        roomSession.messageHandler.onTargetMuteChanged(
            roomSession.currentUser!!.fromCompleteUser(),
            user.fromCompleteUser(),
            flag,
            null
        )
        callback(true, "")
    }
}
