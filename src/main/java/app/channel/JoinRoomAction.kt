/*
 * Deferred join: when invoked, it calls the owner's joinRoom with the stored room, user, token and
 * callback.
 */
package app.channel

class JoinRoomAction(
    private val owner: AudioPlayerApi,
    val roomId: String,
    val userId: String,
    val token: String,
    private val callback: (Boolean, String) -> Unit
) : () -> Unit {

    override fun invoke() {
        joinRoom()
    }

    fun joinRoom() {
        owner.joinRoom(roomId, userId, token, callback)
    }
}
