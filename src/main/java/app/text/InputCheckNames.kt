package app.text

import android.widget.CheckBox
import android.widget.EditText

// The login screens call the input checks of InputCheck.kt under these names too.

fun isPhoneNumberValid(editText: EditText, hint: Boolean = false): Boolean = editText.checkPhoneNumber(hint)

fun isVerificationCodeValid(editText: EditText, hint: Boolean = false): Boolean = editText.checkVerificationCode(hint)

fun isCheckedWithHint(checkBox: CheckBox, showHint: Boolean = false, hint: String = ""): Boolean =
    checkBox.innerIsChecked(showHint, hint)
