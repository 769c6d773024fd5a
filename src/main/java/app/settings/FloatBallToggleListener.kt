/*
 * Flips the stored float-ball-hidden flag on each click and syncs sw_floatball to it.
 */
package app.settings

import android.view.View
import app.channel.AppSettings
import com.weltaza.voice.Activity.SettingActivity.SettingActivity
import kotlinx.android.synthetic.main.activity_setting.*

class FloatBallToggleListener(
    private val settingActivity: SettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AppSettings.setFloatBallHidden(!AppSettings.isFloatBallHidden())
        // The switch shows the inverse of the hidden flag, so checked means the ball is not
        // hidden.
        settingActivity.sw_floatball.isChecked = !AppSettings.isFloatBallHidden()
    }
}
