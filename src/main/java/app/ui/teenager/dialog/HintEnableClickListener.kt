/*
 * Stores the not-notify-again setting as true, then dismisses the hint dialog and runs its confirm
 * callback. Unlike the confirm button, it opens no screen.
 */
package app.ui.teenager.dialog

import android.view.View
import com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment.TeenagerPatternHintDialogFragment

class HintEnableClickListener(private val fragment: TeenagerPatternHintDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        app.channel.AppSettings.setNotNotifyAgain(true)
        fragment.dismissAllowingStateLoss()
        TeenagerPatternHintDialogFragment.getConfirmCallback(fragment)?.invoke()
    }
}
