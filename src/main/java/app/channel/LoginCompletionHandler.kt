/*
 * On a login response, stores the login info and records the login method used. Only after that
 * does it start the session manager's login, handing it the callback.
 */
package app.channel

import com.garlerix.model.LoginResponse

internal class LoginCompletionHandler(
    private val userSession: UserModels,
    private val session: UserModels.LoginType,
    private val callback: (Boolean, String) -> Unit,
) : (LoginResponse) -> Unit {
    override fun invoke(info: LoginResponse) {
        userSession.applyLoginInfo(info)
        AppSettings.setLoginMethod(session)
        AppSession.sessionManager().login(callback)
    }
}
