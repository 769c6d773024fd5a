/*
 * Handles the result of creating a room on the server. On success it logs and switches the
 * activity to LaunchMode.Create; on failure it logs and shows the returned message.
 */
package app.room.ui

import android.util.Log
import app.callback.LaunchMode
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class CreateRoomCallback(private val activity: RoomActivity) : ((Boolean, String) -> Unit) {
  override fun invoke(success: Boolean, msg: String) {
    if (success) {
      Log.d(activity.logTag, "后台创建房间成功")
      activity.setLaunchMode(LaunchMode.Create)
    } else {
      Log.d(activity.logTag, "后台创建房间失败")
      activity.showMessage(msg)
    }
  }
}
