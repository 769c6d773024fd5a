/*
 * Opens the user-agreement page in SimpleWebActivity when invoked.
 */
package app.settings

import app.environment.map.ApiHost
import com.weltaza.voice.Activity.SettingActivity.SettingActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

class OpenUserAgreementAction(
    private val settingActivity: SettingActivity
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        // The URL is the ApiHost.getHost() string with agreement.html appended directly. No
        // separator is inserted between them.
        SimpleWebActivity.start(settingActivity, ApiHost.getHost() + "agreement.html")
    }
}
