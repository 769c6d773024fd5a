/*
 * Saves the returned token to AppSettings before passing the login response on to onSuccess.
 */
package app.channel

import com.garlerix.model.NewLoginResponse

internal class LoginSuccessHandler2(
    private val onSuccess: (NewLoginResponse) -> Unit
) : (NewLoginResponse) -> Unit {
    override fun invoke(info: NewLoginResponse) {
        AppSettings.setUserToken(info.token)
        onSuccess(info)
    }
}
