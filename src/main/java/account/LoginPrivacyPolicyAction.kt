/*
 * Opens the privacy page in a web activity by appending "privacy.html" directly to ApiHost's host,
 * with no separator added.
 */
package account

import com.welvavan.potato.activity.LoginActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import app.environment.map.ApiHost

class LoginPrivacyPolicyAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() = SimpleWebActivity.start(activity, ApiHost.getHost() + "privacy.html")
}
