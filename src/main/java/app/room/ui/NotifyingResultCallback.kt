/*
 * Wraps a result callback: it forwards the result to the optional inner callback and shows the
 * message as a toast on failure.
 */
package app.room.ui

import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class NotifyingResultCallback(
    private val activity: RoomActivity,
    private val shouldNotify: Boolean,
    private val callback: ((Boolean, String) -> Unit)?
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        // updateListener runs only when shouldNotify is false, and it runs before the inner
        // callback sees the result.
        if (!shouldNotify) {
            activity.updateListener(success)
        }
        callback?.invoke(success, msg)
        if (!success) {
            ToastUtils.showShort(msg)
        }
    }
}
