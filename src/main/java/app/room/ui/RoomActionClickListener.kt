/*
 * On click, shows the room action through the activity; the view argument is ignored.
 */
package app.room.ui

import android.view.View
import android.view.View.OnClickListener
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class RoomActionClickListener(private val activity: RoomActivity) : OnClickListener {
  override fun onClick(view: View?) {
    activity.showRoomAction()
  }
}
