package app.room.join

/**
 * Joins a room using a user-entered password.
 */
class PasswordJoinAction internal constructor(
    private val dispatcher: RoomJoinDispatcher,
    private val roomId: String,
    private val title: String
) : (String) -> Unit {
    /**
     * Forwards the password exactly as entered, without trimming or checking for empty.
     */
    override fun invoke(password: String) {
        dispatcher.joinRoom(roomId, password, title)
    }
}
