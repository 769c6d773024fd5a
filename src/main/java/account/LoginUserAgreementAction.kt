/*
 * Opens the user agreement in a web activity at ApiHost's host with "agreement.html" appended
 * directly.
 */
package account

import com.welvavan.potato.activity.LoginActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import app.environment.map.ApiHost

class LoginUserAgreementAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() = SimpleWebActivity.start(activity, ApiHost.getHost() + "agreement.html")
}
