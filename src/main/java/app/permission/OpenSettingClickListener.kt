/*
 * On a click, opens the private chat settings page for fragment.oid from the hosting activity;
 * this throws when the fragment has no activity.
 */
package app.permission

import android.view.View
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatSettingActivity
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

internal class OpenSettingClickListener(private val fragment: FixPrivateChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        PrivateChatSettingActivity.openSettingPage(fragment.requireActivity(), fragment.oid)
    }
}
