/*
 * Runnable that gives the dialog's et_password field focus, then asks KeyboardUtils to show the
 * soft keyboard for that field using the dialog's context.
 */
package app.main.dialogs

import android.widget.EditText
import app.util2.KeyboardUtils
import com.weltaza.voice.Activity.MainActivity.DialogFragment.InputPasswordDialog
import com.weltaza.voice.R

// ==================== Runnable 实现 ====================

/** 键盘聚焦 Runnable：聚焦密码输入框并弹出软键盘。 */
internal class PasswordFocusRunnable(private val dialog: InputPasswordDialog) : Runnable {
    override fun run() {
        // Focus is requested before the keyboard call, and the field is looked up by id again for
        // each step.
        dialog.findViewById<EditText>(R.id.et_password).requestFocus()
        dialog.findViewById<EditText>(R.id.et_password).let { et ->
            KeyboardUtils.showKeyboard(et, dialog.context)
        }
    }
}
