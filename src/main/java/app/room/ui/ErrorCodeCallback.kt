/*
 * Error callback for channel calls: ERROR_ACCOUNT_LOGOFF hands control to onAccountLogoff, and any
 * other code only shows the message as a short toast.
 */
package app.room.ui

import app.channel.ResultCode
import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class ErrorCodeCallback(
    private val activity: RoomActivity
) : (ResultCode, String) -> Unit {
    override fun invoke(code: ResultCode, msg: String) {
        if (code == ResultCode.ERROR_ACCOUNT_LOGOFF) {
            activity.onAccountLogoff()
        } else {
            ToastUtils.showShort(msg)
        }
    }
}
