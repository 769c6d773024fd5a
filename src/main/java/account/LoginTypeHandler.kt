/*
 * Passes a login response, with the login type fixed at construction, to the activity's
 * third-party login handling after hiding the loading state.
 */
package account

import app.channel.UserModels
import com.welvavan.potato.activity.LoginActivity
import com.garlerix.model.NewLoginResponse

class LoginTypeHandler(private val activity: LoginActivity,private val loginType: UserModels.LoginType) : (NewLoginResponse) -> Unit {
    fun handleLoginResponse(it: NewLoginResponse) {
        activity.hideLoading()
        activity.handleThirdLogin(it,loginType)
    }

    override fun invoke(p1: NewLoginResponse) {
        handleLoginResponse(p1)
    }
}
