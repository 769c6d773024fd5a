/*
 * Handles clicks on the settings screen's block switch by calling the activity's unblock or block
 * action, chosen by the switch's checked state at click time.
 */
package app.chat.setting

import android.view.View
import app.databinding.PrivateChatSettingBinding
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatSettingActivity

internal class BlackSwitchListener(
    private val binding: PrivateChatSettingBinding,
    private val activity: PrivateChatSettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (binding.switchView.isChecked) {
            activity.unblockUser()
        } else {
            activity.blockUser()
        }
    }
}
