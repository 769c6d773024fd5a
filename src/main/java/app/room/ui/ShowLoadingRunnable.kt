/*
 * Shows a loading dialog only when the activity has none. The field stays set after showing, so
 * repeated runs show one dialog until it is cleared.
 */
package app.room.ui

import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.ViewUtil.LoadingDialog

class ShowLoadingRunnable(private val activity: RoomActivity) : Runnable {
    override fun run() {
        if (activity.loadingDialog == null) {
            activity.loadingDialog = object : LoadingDialog(activity) {
                // This dialog ignores cancel requests.
                override fun onCancelRequested() {
                }
            }
            activity.loadingDialog?.show()
        }
    }
}
