/*
 * On click, calls qequestLeaveRoom on the activity's room state directly, with no confirmation
 * dialog, unlike ConfirmLeaveClickListener.
 */
package app.room.ui

import android.view.View
import android.view.View.OnClickListener
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class LeaveRoomClickListener(private val activity: RoomActivity) : OnClickListener {
  override fun onClick(view: View?) {
    activity.roomState.qequestLeaveRoom()
  }
}
