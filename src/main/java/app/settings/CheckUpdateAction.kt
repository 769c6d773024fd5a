/*
 * Starts an update check when invoked. It passes true and an UpdateCheckCallback, which reads
 * settingActivity back from this action to show the result.
 */
package app.settings

import app.update.UpdateHelper
import com.weltaza.voice.Activity.SettingActivity.SettingActivity

class CheckUpdateAction(
    val settingActivity: SettingActivity
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        UpdateHelper.instance.checkUpdate(true, UpdateCheckCallback(this))
    }
}
