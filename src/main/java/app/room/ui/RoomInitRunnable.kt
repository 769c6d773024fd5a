/*
 * Runnable that calls initRoom on the activity when run.
 */
package app.room.ui

import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class RoomInitRunnable(private val activity: RoomActivity) : Runnable {
  override fun run() {
    activity.initRoom()
  }
}
