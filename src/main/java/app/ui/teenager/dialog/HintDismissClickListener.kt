/*
 * Closes the hint dialog without opening any screen. It still calls the same confirm callback that
 * the confirm and enable buttons call.
 */
package app.ui.teenager.dialog

import android.view.View
import com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment.TeenagerPatternHintDialogFragment

class HintDismissClickListener(private val fragment: TeenagerPatternHintDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismissAllowingStateLoss()
        TeenagerPatternHintDialogFragment.getConfirmCallback(fragment)?.invoke()
    }
}
