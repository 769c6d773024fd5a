/*
 * Extension forms of the phone-number, verification-code and check-box checks. Each forwards its
 * arguments unchanged to the same check, with hints off unless asked for.
 */
package app.text

import android.widget.CheckBox
import android.widget.EditText

// Extension forms of the names in InputCheckNames.kt.

fun EditText.isPhoneNumberValid(hint: Boolean = false): Boolean = checkPhoneNumber(hint)

fun EditText.isVerificationCodeValid(hint: Boolean = false): Boolean = checkVerificationCode(hint)

fun CheckBox.isCheckedWithHint(showHint: Boolean = false, hint: String = ""): Boolean = innerIsChecked(showHint, hint)
