/*
 * Closes the activity's loading dialog, if there is one, and clears the field so that a later show
 * creates a new dialog.
 */
package app.room.ui

import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class DismissLoadingRunnable(private val activity: RoomActivity) : Runnable {
  override fun run() {
    activity.loadingDialog?.dismiss()
    activity.loadingDialog = null
  }
}
