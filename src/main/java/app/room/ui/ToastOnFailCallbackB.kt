/*
 * Shows the message as a short toast when the call fails; a success shows nothing.
 */
package app.room.ui

import app.util3.ToastUtils

object ToastOnFailCallbackB : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        if (!success) {
            ToastUtils.showShort(msg)
        }
    }
}
