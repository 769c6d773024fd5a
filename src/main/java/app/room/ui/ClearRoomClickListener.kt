/*
 * Calls clearRoom on the room activity and then dismisses its room dialog, if one is set.
 */
package app.room.ui

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class ClearRoomClickListener(
    private val activity: RoomActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.clearRoom()
        activity.roomDialog?.dismiss()
    }
}
