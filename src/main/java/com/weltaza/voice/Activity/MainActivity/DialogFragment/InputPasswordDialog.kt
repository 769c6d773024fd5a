package com.weltaza.voice.Activity.MainActivity.DialogFragment

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import app.main.dialogs.PasswordDismissListener
import app.main.dialogs.PasswordFocusRunnable
import app.main.dialogs.PasswordTextWatcher
import com.weltaza.voice.R

/** Asks for a locked room's 4-digit password; onPasswordComplete gets it once 4 digits are typed. */
class InputPasswordDialog(context: Context, val onPasswordComplete: (String) -> Unit) : Dialog(context, R.style.DialogTheme) {
    init {
        setContentView(R.layout.dialog_input_password)
        findViewById<EditText>(R.id.et_password).addTextChangedListener(PasswordTextWatcher(this))
        findViewById<TextView>(R.id.tv_password_cancel).setOnClickListener(PasswordDismissListener(this))
        findViewById<EditText>(R.id.et_password).post(PasswordFocusRunnable(this))
    }

    fun updateInputLength(length: Int) {
        findViewById<TextView>(R.id.tv_password_length).text = "$length/4"
    }

    fun dismissPasswordInput() {
        dismiss()
    }
}
