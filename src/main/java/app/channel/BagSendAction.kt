package app.channel

/** Resets the target's state, relays the current and target room states, then reports success. */
class BagSendAction(
    private val roomSession: RoomSession,
    private val targetState: RoomSession.RoomState,
    private val onResult: (Boolean, String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        roomSession.dispatch(targetState.userId, ResetStateReducer)
        // Throws if currentRoomState is null, and onResult is then never called.
        roomSession.roomMessageSender.relayFirstPair(
            roomSession.currentRoomState!!.fromCompleteUser(),
            targetState.fromCompleteUser()
        )
        // Always reports success with an empty message.
        onResult(true, "")
    }
}
