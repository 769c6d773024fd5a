/*
 * Handles the result of a teen-mode password request. On success it writes 1 or 0 into the
 * session's teen mode, depending on enableMode, and shows a success message. On failure it shows
 * the message it was given.
 */
package app.ui.teenager.dialog

import app.channel.ServiceLocator
import com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment.TeenagerPatternPasswordDialogFragment

class ModeSwitchCallback(
    private val fragment: TeenagerPatternPasswordDialogFragment,
    private val enableMode: Boolean
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        if (success) {
            ServiceLocator.session()
                .updateTeenMode(if (enableMode) 1 else 0)
            if (enableMode) {
                TeenagerPatternPasswordDialogFragment.showMessage(fragment, "开启青少年模式成功！")
            } else {
                TeenagerPatternPasswordDialogFragment.showMessage(fragment, "关闭青少年模式成功！")
            }
            // The whole host activity is finished, not just the dialog, so a successful switch in
            // either direction leaves the teen-mode screen.
            fragment.requireActivity().finish()
        } else {
            TeenagerPatternPasswordDialogFragment.showMessage(fragment, message)
        }
    }
}
