/*
 * When invoked, passes the listener's current room to onFollow, skipping a null room.
 */
package app.medal.room

internal class RoomFollowAction(private val listener: RoomFollowController.Listener) : Function0<Unit> {
    override fun invoke() {
        listener.getRoom()?.let { listener.onFollow(it) }
    }
}
