package app.room.join

/**
 * Joins a room with the given lock state.
 */
class JoinRetryAction internal constructor(
    private val dispatcher: RoomJoinDispatcher,
    private val roomId: String,
    private val locked: Boolean,
    private val title: String
) : () -> Unit {
    /**
     * Re-runs the full join request using the lock state captured at construction.
     */
    override fun invoke() {
        dispatcher.handleJoinRequest(roomId, locked, title)
    }
}
