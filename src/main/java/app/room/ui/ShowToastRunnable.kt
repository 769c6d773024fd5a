/*
 * Shows the given message as a short Toast in the activity when run.
 */
package app.room.ui

import android.widget.Toast
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class ShowToastRunnable(private val activity: RoomActivity, private val msg: String) : Runnable {
  override fun run() {
    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
  }
}
