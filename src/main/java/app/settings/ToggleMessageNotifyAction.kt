/*
 * Toggles message notifications when invoked.
 */
package app.settings

import app.channel.AppSettings
import com.weltaza.voice.Activity.SettingActivity.SettingActivity
import kotlinx.android.synthetic.main.activity_setting.*

class ToggleMessageNotifyAction(
    private val settingActivity: SettingActivity
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        // The new value comes from the switch's current state. The switch is then re-read from
        // AppSettings, so the two end up matching.
        AppSettings.setMessageNotifyOpen(!settingActivity.sw_message_notify.isChecked)
        settingActivity.sw_message_notify.isChecked = AppSettings.isMessageNotifyOpen()
    }
}
