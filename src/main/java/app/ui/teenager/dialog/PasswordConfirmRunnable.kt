/*
 * Runs 500 ms after the fourth digit of the first PIN. Clearing the setting flag makes
 * PinPadKeyListener send later keys to the confirm list; the dots reset while the first PIN is
 * kept.
 */
package app.ui.teenager.dialog

import android.widget.TextView
import com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment.TeenagerPatternPasswordDialogFragment
import com.weltaza.voice.R

/** 首次输入完毕，切换到确认阶段 */
class PasswordConfirmRunnable(private val listener: PinPadKeyListener) : Runnable {
    override fun run() {
        TeenagerPatternPasswordDialogFragment.setSettingPassword(listener.fragment, false)
        val hint =
            listener.fragment.findCachedViewById(R.id.tv_hint) as TextView
        hint.text = "确认密码"
        TeenagerPatternPasswordDialogFragment.updateDots(listener.fragment, 0)
    }
}
