/*
 * Runs 500 ms after a confirmation that did not match. It puts the dialog back into the setting
 * phase, restores the setup hint and redraws zero dots.
 */
package app.ui.teenager.dialog

import android.widget.TextView
import com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment.TeenagerPatternPasswordDialogFragment
import com.weltaza.voice.R

/** 两次不一致，重新设置 */
class PasswordResetRunnable(private val listener: PinPadKeyListener) : Runnable {
    override fun run() {
        TeenagerPatternPasswordDialogFragment.setSettingPassword(listener.fragment, true)
        // Both lists must be emptied, because onKeyPressed only appends while a list holds fewer
        // than four digits.
        TeenagerPatternPasswordDialogFragment.getFirstPin(listener.fragment).clear()
        TeenagerPatternPasswordDialogFragment.getConfirmPin(listener.fragment).clear()
        val hint =
            listener.fragment.findCachedViewById(R.id.tv_hint) as TextView
        hint.text = "设置数字密码"
        TeenagerPatternPasswordDialogFragment.updateDots(listener.fragment, 0)
    }
}
