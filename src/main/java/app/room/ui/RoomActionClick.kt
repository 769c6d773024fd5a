package app.room.ui

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

/**
 * Forwards taps to showRoomAction without checks of its own.
 */
class RoomActionClick(private val activity: RoomActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.showRoomAction()
    }
}
