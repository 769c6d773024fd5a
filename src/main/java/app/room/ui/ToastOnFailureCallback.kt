/*
 * Result callback that shows the message as a short toast only when success is false.
 */
package app.room.ui

import app.util3.ToastUtils

object ToastOnFailureCallback {
    fun showFailureToast(success: Boolean, message: String) {
        if (!success) {
            ToastUtils.showShort(message)
        }
    }
}
