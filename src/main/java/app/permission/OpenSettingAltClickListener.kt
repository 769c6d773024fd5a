/*
 * Opens the private chat settings page for the fragment's oid, using the hosting activity;
 * requireActivity throws if the fragment is detached.
 */
package app.permission

import android.view.View
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatSettingActivity
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

internal class OpenSettingAltClickListener(private val fragment: FixPrivateChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        PrivateChatSettingActivity.openSettingPage(fragment.requireActivity(), fragment.oid)
    }
}
