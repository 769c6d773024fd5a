/*
 * Handles the SMS login response by hiding loading first. On success it marks the session logged
 * in, runs startup initialization and checks the user info state; on failure it toasts the
 * message.
 */
package account

import com.welvavan.potato.activity.LoginActivity
import app.channel.ServiceLocator
import app.manager.StartupInitializer
import app.util3.ToastUtils

class LoginSmsResultHandler(private val activity: LoginActivity) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) = onLoginResult(success, msg)

    private fun onLoginResult(success: Boolean, msg: String) {
        // Both result paths pass through here, so the loading indicator is cleared whatever the
        // outcome.
        activity.hideLoading()
        if (success) {
            ServiceLocator.getAppSession().markLoggedIn()
            StartupInitializer.init()
            activity.checkUserInfoState()
        } else {
            ToastUtils.showShort(msg)
        }
    }
}
