/*
 * After a mobile login succeeds, hides the loading state and fetches the user's info, always with
 * the Mobile login type.
 */
package account

import app.channel.UserModels
import com.welvavan.potato.activity.LoginActivity
import com.garlerix.model.NewLoginResponse

class LoginSuccessHandler(private val activity: LoginActivity) : (NewLoginResponse) -> Unit {
    fun handleLoginSuccess(it: NewLoginResponse) {
        activity.hideLoading()
        // userId must be present; the !! throws if the response carries none.
        activity.getUserInfo(it.userId!!,UserModels.LoginType.Mobile)
    }

    override fun invoke(p1: NewLoginResponse) {
        handleLoginSuccess(p1)
    }
}
