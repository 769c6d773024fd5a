/*
 * Saves the token from a login response to app settings, then passes the whole response on to the
 * caller.
 */
package app.channel

import com.garlerix.model.NewLoginResponse

internal class LoginTokenCallback(
    private val onSuccess: (NewLoginResponse) -> Unit,
) : Function1<NewLoginResponse, Unit> {
    override fun invoke(info: NewLoginResponse) {
        AppSettings.setUserToken(info.token)
        onSuccess(info)
    }
}
