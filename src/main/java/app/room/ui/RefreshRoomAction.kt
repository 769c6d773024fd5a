/*
 * No-argument action that reloads the room through the given activity.
 */
package app.room.ui

import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class RefreshRoomAction(
    private val activity: RoomActivity
) : () -> Unit {
    override fun invoke() {
        activity.reloadRoom()
    }
}
