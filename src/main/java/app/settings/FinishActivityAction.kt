/*
 * Closes the settings screen when invoked by calling finish on the activity it was given.
 */
package app.settings

import com.weltaza.voice.Activity.SettingActivity.SettingActivity

class FinishActivityAction(
    private val settingActivity: SettingActivity
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        settingActivity.finish()
    }
}
