/*
 * Click handler that starts the settings activity through an explicit intent from the fragment.
 */
package app.ui.myself.action

import android.content.Intent
import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.weltaza.voice.Activity.SettingActivity.SettingActivity

/**
 * 设置点击处理
 */
class SettingsAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment has no activity.
        fragment.startActivity(Intent(fragment.requireActivity(), SettingActivity::class.java))
    }
}
