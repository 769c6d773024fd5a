/*
 * Dismisses the fragment, then runs emptyViewCallback when it is set, so a null callback is
 * skipped.
 */
package app.permission

import android.view.View
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

internal class DismissClickListener(private val fragment: FixPrivateChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
        fragment.emptyViewCallback?.invoke()
    }
}
