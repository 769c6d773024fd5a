/*
 * Forwards a click to the hosting activity's back handling; requireActivity throws if the fragment
 * is not attached.
 */
package app.permission

import android.view.View
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

internal class BackClickListener(private val fragment: FixPrivateChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().onBackPressed()
    }
}
