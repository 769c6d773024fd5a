/*
 * Validation extensions for form fields return whether the input is acceptable and show a short
 * toast on failure when asked.
 */
package app.text

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.EditText
import app.util3.ToastUtils
import com.weltaza.voice.R
import java.util.regex.Pattern

/**
 * Matches exactly eleven digits, the first being 1.
 */
const val PHONE_PATTERN: String = "^[1]\\d{10}\$"

fun EditText.checkPhoneNumber(hint: Boolean = false): Boolean {
    val isValid = if (TextUtils.isEmpty(getText().toString().trim())) {
        false
    } else {
        // The text is trimmed first, so surrounding spaces still pass.
        Pattern.matches(PHONE_PATTERN, getText().toString().trim())
    }
    if (!isValid && hint)ToastUtils.showShortRes(R.string.please_enter_current_phone)
    return isValid
}

fun EditText.checkVerificationCode(hint: Boolean = false): Boolean {
    val isValid = !TextUtils.isEmpty(getText().toString().trim())
    if (!isValid && hint)ToastUtils.showShortRes(R.string.enter_verification_code_hint)
    return isValid
}

/**
 * Toasts the given hint, empty by default, only when the box is unchecked and showHint is true.
 */
fun CheckBox.innerIsChecked(showHint: Boolean = false, hint: String = ""): Boolean {
    val isValid = isChecked()
    if (!isValid && showHint)ToastUtils.showShort(hint)
    return isValid
}
