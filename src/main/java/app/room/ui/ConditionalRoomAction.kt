/*
 * Calls enterRoom on the activity only when passed true; false does nothing.
 */
package app.room.ui

import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class ConditionalRoomAction(private val activity: RoomActivity) : ((Boolean) -> Unit) {
  override fun invoke(canDo: Boolean) {
    if (canDo) {
      activity.enterRoom()
    }
  }
}
