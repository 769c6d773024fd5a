/*
 * No-argument action as well; invoking it calls reloadRoom on the activity.
 */
package app.room.ui

import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class RefreshRoomActionB(
    private val activity: RoomActivity
) : () -> Unit {
    override fun invoke() {
        activity.reloadRoom()
    }
}
