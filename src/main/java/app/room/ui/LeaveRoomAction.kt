/*
 * Callback that asks the room state to leave the current room.
 */
package app.room.ui

import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class LeaveRoomAction(private val roomActivity: RoomActivity) : () -> Unit {
    override fun invoke() {
        roomActivity.roomState.qequestLeaveRoom()
    }
}
