/*
 * When invoked, relays the session's current state and a target, both converted with
 * toIncompleteUser, through the message sender. It uses relaySecondPair in add mode and relayPair
 * otherwise, then reports true with an empty message. currentState must be non-null, or the !!
 * throws before onComplete runs.
 */
package app.channel

internal class ApplyUserUpdateAction(
    private val roomSession: RoomSession,
    private val addMode: Boolean,
    private val targetInfo: RoomSession.RoomState,
    private val onComplete: (Boolean, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (addMode) {
            roomSession.messageSender.relaySecondPair(
                roomSession.currentState!!.toIncompleteUser(),
                targetInfo.toIncompleteUser()
            )
        } else {
            roomSession.messageSender.relayPair(
                roomSession.currentState!!.toIncompleteUser(),
                targetInfo.toIncompleteUser()
            )
        }
        onComplete(true, "")
    }
}
