/*
 * Used as a string callback, hides the login screen's loading state and then shows the received
 * message as a short toast.
 */
package account

import app.util3.ToastUtils
import com.welvavan.potato.activity.LoginActivity

class ErrorToastHandler(private val activity: LoginActivity) : (String) -> Unit {
    fun showMessage(msg: String) {
        activity.hideLoading()
        ToastUtils.showShort(msg)
    }

    override fun invoke(p1: String) {
        showMessage(p1)
    }
}
