package app.settings

import app.environment.map.AppPagePaths
import com.weltaza.voice.Activity.SettingActivity.SettingActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

class OpenTermsWebAction(
    private val settingActivity: SettingActivity
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        // Opens the page at AppPagePaths.aboutUsUrl in the in-app web screen.
        SimpleWebActivity.start(settingActivity, AppPagePaths.aboutUsUrl)
    }
}
