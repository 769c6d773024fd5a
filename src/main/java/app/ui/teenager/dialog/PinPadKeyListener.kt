/*
 * Turns keypad presses into four-digit PINs kept on the password dialog fragment. In mode 1 it
 * runs a two-stage setup: digits fill the first list, and a delayed PasswordConfirmRunnable then
 * moves input to the confirm list. A full confirm list is either submitted with true or rejected
 * with a mismatch message and a delayed PasswordResetRunnable. In every other mode a single list
 * collects digits, and a full list is submitted with false, except in mode 2. Backspace edits
 * whichever list is active and redraws the dots.
 */
package app.ui.teenager.dialog

import android.widget.LinearLayout
import app.channel.ServiceLocator
import app.keyboard.KeyBoardDelegate
import com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment.TeenagerPatternPasswordDialogFragment
import com.weltaza.voice.R

class PinPadKeyListener(val fragment: TeenagerPatternPasswordDialogFragment) : KeyBoardDelegate.KeyboardListener {

    override fun onKeyPressed(key: Int) {
        if (TeenagerPatternPasswordDialogFragment.getMode(fragment) == 1) {
            // 创建模式：两次输入确认
            if (TeenagerPatternPasswordDialogFragment.isSettingPassword(fragment)) {
                // Digits are appended only while the active list holds fewer than four, so presses
                // after the fourth digit are dropped. This includes presses during the 500 ms
                // delays.
                if (TeenagerPatternPasswordDialogFragment.getFirstPin(fragment).size < 4) {
                    TeenagerPatternPasswordDialogFragment.getFirstPin(fragment).add(key)
                    TeenagerPatternPasswordDialogFragment.updateDots(fragment, TeenagerPatternPasswordDialogFragment.getFirstPin(fragment).size)
                    // This is true only on the press that fills the list, so the runnable is
                    // posted once. The delay lets the fourth dot show before the hint and dots
                    // reset.
                    if (TeenagerPatternPasswordDialogFragment.getFirstPin(fragment).size == 4) {
                        (fragment.findCachedViewById(R.id.ll_dot) as LinearLayout).postDelayed(
                            PasswordConfirmRunnable(this),
                            500,
                        )
                    }
                }
            } else {
                if (TeenagerPatternPasswordDialogFragment.getConfirmPin(fragment).size < 4) {
                    TeenagerPatternPasswordDialogFragment.getConfirmPin(fragment).add(key)
                    TeenagerPatternPasswordDialogFragment.updateDots(fragment, TeenagerPatternPasswordDialogFragment.getConfirmPin(fragment).size)
                    if (TeenagerPatternPasswordDialogFragment.getConfirmPin(fragment).size == 4) {
                        // List equality compares digits in order. For example, [1,2,3,4] matches
                        // [1,2,3,4] but not [4,3,2,1].
                        if (TeenagerPatternPasswordDialogFragment.getFirstPin(fragment) == TeenagerPatternPasswordDialogFragment.getConfirmPin(fragment)) {
                            // 一致
                            val sb = StringBuilder()
                            // Digits are joined in entry order, so keys 1,2,3,4 become "1234". A
                            // key value of 10 or more would add several characters.
                            for (n in TeenagerPatternPasswordDialogFragment.getConfirmPin(fragment)) sb.append(n)
                            // currentUser()!! throws if the session has no user. The last argument
                            // is true here and false in the single-list branch.
                            TeenagerPatternPasswordDialogFragment.submitPin(fragment, ServiceLocator.session().currentUser()!!.userId, sb.toString(), true)
                        } else {
                            // The confirm list stays full until the reset runs, so keys pressed
                            // during the delay are ignored.
                            TeenagerPatternPasswordDialogFragment.showMessage(fragment, "前后两次输入的密码不一致，请重新设置")
                            (fragment.findCachedViewById(R.id.ll_dot) as LinearLayout).postDelayed(
                                PasswordResetRunnable(this),
                                500,
                            )
                        }
                    }
                }
            }
        } else {
            // 关闭模式：即时校验
            if (TeenagerPatternPasswordDialogFragment.getPin(fragment).size < 4) {
                TeenagerPatternPasswordDialogFragment.getPin(fragment).add(key)
                TeenagerPatternPasswordDialogFragment.updateDots(fragment, TeenagerPatternPasswordDialogFragment.getPin(fragment).size)
                // Mode 2 fills the list and the dots but submits nothing from this listener.
                if (TeenagerPatternPasswordDialogFragment.getPin(fragment).size == 4 && TeenagerPatternPasswordDialogFragment.getMode(fragment) != 2) {
                    val sb = StringBuilder()
                    for (n in TeenagerPatternPasswordDialogFragment.getPin(fragment)) sb.append(n)
                    // The list is not cleared after submitting, so further keys are ignored until
                    // other code empties it.
                    TeenagerPatternPasswordDialogFragment.submitPin(fragment, ServiceLocator.session().currentUser()!!.userId, sb.toString(), false)
                }
            }
        }
    }

    /**
     * Uses the same mode and phase checks as onKeyPressed, so only the list currently being filled
     * is edited. Backspace on an empty list does nothing.
     */
    override fun onBackspace() {
        if (TeenagerPatternPasswordDialogFragment.getMode(fragment) == 1) {
            if (TeenagerPatternPasswordDialogFragment.isSettingPassword(fragment)) {
                if (TeenagerPatternPasswordDialogFragment.getFirstPin(fragment).isNotEmpty()) {
                    // removeAt(lastIndex) drops the newest digit. For example, [1,2,3] becomes
                    // [1,2] and two dots are drawn.
                    TeenagerPatternPasswordDialogFragment.getFirstPin(fragment).removeAt(TeenagerPatternPasswordDialogFragment.getFirstPin(fragment).lastIndex)
                    TeenagerPatternPasswordDialogFragment.updateDots(fragment, TeenagerPatternPasswordDialogFragment.getFirstPin(fragment).size)
                }
            } else {
                // In the confirm phase, backspace never reaches back into the first PIN; once the
                // confirm list is empty, further presses change nothing.
                if (TeenagerPatternPasswordDialogFragment.getConfirmPin(fragment).isNotEmpty()) {
                    TeenagerPatternPasswordDialogFragment.getConfirmPin(fragment).removeAt(TeenagerPatternPasswordDialogFragment.getConfirmPin(fragment).lastIndex)
                    TeenagerPatternPasswordDialogFragment.updateDots(fragment, TeenagerPatternPasswordDialogFragment.getConfirmPin(fragment).size)
                }
            }
        } else {
            if (TeenagerPatternPasswordDialogFragment.getPin(fragment).isNotEmpty()) {
                // Shared by mode 2 and the single-entry modes; it trims the one list and redraws
                // the dots to match its new size.
                TeenagerPatternPasswordDialogFragment.getPin(fragment).removeAt(TeenagerPatternPasswordDialogFragment.getPin(fragment).lastIndex)
                TeenagerPatternPasswordDialogFragment.updateDots(fragment, TeenagerPatternPasswordDialogFragment.getPin(fragment).size)
            }
        }
    }
}
