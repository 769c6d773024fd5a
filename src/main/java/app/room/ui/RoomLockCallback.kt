/*
 * Ends the loading state on every result, success or not, and shows the message as a toast only on
 * failure.
 */
package app.room.ui

import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class RoomLockCallback(
    private val activity: RoomActivity
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        activity.dismissLoading()
        if (!success) {
            ToastUtils.showShort(msg)
        }
    }
}
