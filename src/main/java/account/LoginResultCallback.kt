/*
 * Finishes a login attempt: hides the loading state in every case, then moves to the main screen
 * on success or shows the message on failure.
 */
package account

import com.welvavan.potato.activity.LoginActivity
import app.util3.ToastUtils

class LoginResultCallback(private val activity: LoginActivity) : (Boolean, String) -> Unit {
    fun handleResult(result: Boolean, msg: String) {
        activity.hideLoading()
        if (result) {
            activity.toMainActivity()
        } else {
            ToastUtils.showShort(msg)
        }
    }

    override fun invoke(result: Boolean, msg: String) {
        handleResult(result, msg)
    }
}
