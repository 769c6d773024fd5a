/*
 * Routes the enable button by the session's teen-mode flag. When the flag is 1, the host activity
 * swaps in the reset-password fragment; any other value gets the check-password fragment.
 */
package app.ui.teenager.dialog

import android.view.View
import app.channel.ServiceLocator
import com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment.TeenagerPatternEnableDialogFragment
import com.weltaza.voice.Activity.TeenagerPatternActivity.TeenagerPatternActivity

class EnableModeClickListener(private val fragment: TeenagerPatternEnableDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The host must be a TeenagerPatternActivity. requireActivity() throws once the fragment
        // is detached, and the cast throws for any other host type.
        if (ServiceLocator.session().userTeenMode == 1) {
            // 已开启青少年模式
            (fragment.requireActivity() as TeenagerPatternActivity).replaceFragment(TeenagerPatternActivity.TYPE_PASSWORD_RESET)
        } else {
            // 未开启青少年模式
            (fragment.requireActivity() as TeenagerPatternActivity).replaceFragment(TeenagerPatternActivity.TYPE_PASSWORD_CHECK)
        }
    }
}
