/*
 * Enter-room result handler: a non-null inner callback sees the result first, then success calls
 * onEnterSuccess and failure shows the message as a toast.
 */
package app.room.ui

import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class RoomEnterCallback(
    private val activity: RoomActivity,
    private val callback: ((Boolean, String) -> Unit)?
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        callback?.invoke(success, msg)
        if (success) {
            activity.onEnterSuccess()
        } else {
            ToastUtils.showShort(msg)
        }
    }
}
