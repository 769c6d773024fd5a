/*
 * Opens TeenagerPatternActivity from the settings activity. The TYPE_ENABLE constant passed to
 * start selects the screen's mode.
 */
package app.settings

import com.weltaza.voice.Activity.SettingActivity.SettingActivity
import com.weltaza.voice.Activity.TeenagerPatternActivity.TeenagerPatternActivity

class OpenTeenagerModeAction(
    private val settingActivity: SettingActivity
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        TeenagerPatternActivity.start(settingActivity, TeenagerPatternActivity.TYPE_ENABLE)
    }
}
