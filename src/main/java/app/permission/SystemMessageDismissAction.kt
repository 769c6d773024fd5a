/*
 * Closes the system message screen: in mode 1 it sends a back press to the host activity, and in
 * any other mode it dismisses the fragment itself.
 */
package app.permission

import com.weltaza.voice.Activity.PrivateChatActivity.fragment.SystemMessageFragment

class SystemMessageDismissAction(
    val fragment: SystemMessageFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.mode == 1) {
            fragment.requireActivity().onBackPressed()
        } else {
            fragment.dismiss()
        }
    }
}
