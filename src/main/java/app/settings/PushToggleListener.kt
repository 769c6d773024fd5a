/*
 * On each click, requests the opposite of sw_set_push's current state through updatePushSetting.
 * The switch is not flipped here.
 */
package app.settings

import android.view.View
import com.weltaza.voice.Activity.SettingActivity.SettingActivity
import kotlinx.android.synthetic.main.activity_setting.*

class PushToggleListener(
    private val settingActivity: SettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Example: a checked switch sends false.
        SettingActivity.updatePushSetting(settingActivity, !settingActivity.sw_set_push.isChecked)
    }
}
