/*
 * Confirm button of the hint dialog. It opens the teenager mode screen in TYPE_ENABLE, dismisses
 * the hint, then runs the confirm callback if one is set.
 */
package app.ui.teenager.dialog

import android.view.View
import com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment.TeenagerPatternHintDialogFragment
import com.weltaza.voice.Activity.TeenagerPatternActivity.TeenagerPatternActivity

class HintConfirmClickListener(private val fragment: TeenagerPatternHintDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        TeenagerPatternActivity.start(fragment.requireActivity(), TeenagerPatternActivity.TYPE_ENABLE)
        // dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
        // state.
        fragment.dismissAllowingStateLoss()
        TeenagerPatternHintDialogFragment.getConfirmCallback(fragment)?.invoke()
    }
}
