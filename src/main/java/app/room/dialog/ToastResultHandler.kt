/*
 * Shows a short toast with a fixed success text when the result succeeds, and the supplied message
 * otherwise.
 */
package app.room.dialog

import app.util3.ToastUtils

object ToastResultHandler: (Boolean, String) -> Unit {
    override fun invoke(isSuccess: Boolean, message: String) {
        if (isSuccess) {
            ToastUtils.showShort("清除成功")
        } else {
            ToastUtils.showShort(message)
        }
    }
}
