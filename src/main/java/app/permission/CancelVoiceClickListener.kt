/*
 * On a click, the panel switch helper gets the first chance to handle it, and the fragment is
 * dismissed only when that call returns false.
 */
package app.permission

import android.view.View
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

internal class CancelVoiceClickListener(private val fragment: FixPrivateChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.mPanelSwitchHelper.hookSystemBackByPanelSwitcher()) {
            fragment.dismiss()
        }
    }
}
