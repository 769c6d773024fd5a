/*
 * Opens DevActivity from the settings screen with an explicit intent. The settings activity is not
 * finished, so it stays underneath the new screen.
 */
package app.settings

import android.content.Intent
import com.welvavan.potato.activity.DevActivity
import com.weltaza.voice.Activity.SettingActivity.SettingActivity

class OpenDevPageAction(
    private val settingActivity: SettingActivity
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        settingActivity.startActivity(Intent(settingActivity, DevActivity::class.java))
    }
}
