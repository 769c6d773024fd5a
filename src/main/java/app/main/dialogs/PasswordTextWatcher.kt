/*
 * Watches the password field, reporting its length to the dialog on every change and finishing
 * entry once exactly four characters are present.
 */
package app.main.dialogs

import android.widget.EditText
import app.util2.SimpleTextWatcher
import com.weltaza.voice.Activity.MainActivity.DialogFragment.InputPasswordDialog
import com.weltaza.voice.R

/**
 * 密码输入 TextWatcher。
 *
 * 每次变化时通过 [InputPasswordDialog.updateInputLength] 更新已输入长度，
 * 输入满 4 位后回调 `onPasswordComplete` 并关闭对话框。
 */
internal class PasswordTextWatcher(private val dialog: InputPasswordDialog) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence counts as length 0.
        dialog.updateInputLength(s?.length ?: 0)

        // Only a length of exactly 4 finishes entry: typing the fourth digit passes the field text
        // to onPasswordComplete and then dismisses, while a paste that jumps from 3 to 5 does not.
        if (s?.length == 4) {
            dialog.onPasswordComplete.invoke(dialog.findViewById<EditText>(R.id.et_password).text.toString())
            dialog.dismiss()
        }
    }
}
