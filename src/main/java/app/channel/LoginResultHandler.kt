/*
 * Saves the login token to app settings before passing the login response on to the wrapped
 * handler.
 */
package app.channel

import com.garlerix.model.NewLoginResponse

class LoginResultHandler(val handler: (NewLoginResponse) -> Unit) : (NewLoginResponse) -> Unit {

	override fun invoke(info: NewLoginResponse) {
		handleLogin(info)
	}

	fun handleLogin(info: NewLoginResponse){
		AppSettings.setUserToken(info.token)
		handler(info)
	}
}
