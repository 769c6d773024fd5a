/*
 * Flips the stored keep-screen setting on each click.
 */
package app.settings

import android.view.View
import app.channel.AppSettings
import com.weltaza.voice.Activity.SettingActivity.SettingActivity
import kotlinx.android.synthetic.main.activity_setting.*

class KeepScreenToggleListener(
    private val settingActivity: SettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AppSettings.setKeepScreen(!AppSettings.isKeepScreen())
        // The switch is set from the value read back from AppSettings, so after each click it
        // matches the stored setting.
        settingActivity.sw_keepscreen.isChecked = AppSettings.isKeepScreen()
    }
}
