package app.room.join

import android.util.Log

/**
 * Handles room lock status responses and triggers the join flow.
 */
class RoomLockResultHandler internal constructor(
    private val dispatcher: RoomJoinDispatcher,
    private val roomId: String,
    private val title: String,
    private val locked: Boolean
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        // Called before branching, so the lock-status end hook fires on both success and failure.
        dispatcher.interaction.requestRoomLockStatusEnd(dispatcher.context)
        if (success) {
            // On success, "0" joins unlocked and "1" joins locked.
            when (message) {
                "0" -> dispatcher.promptLeaveRoomThenJoin(roomId, false, title)
                "1" -> dispatcher.promptLeaveRoomThenJoin(roomId, true, title)
            }
        } else {
            // On failure, falls back to the lock state captured at construction.
            Log.d(dispatcher.TAG, message)
            dispatcher.promptLeaveRoomThenJoin(roomId, locked, title)
        }
    }
}
