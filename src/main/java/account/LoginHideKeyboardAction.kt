/*
 * Clears focus from both input fields, hides the soft keyboard, then switches the screen to quick
 * login.
 */
package account

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.welvavan.potato.activity.LoginActivity

class LoginHideKeyboardAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.mEtPhoneNumber.clearFocus()
        activity.mEtVerificationCode.clearFocus()
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The phone field's window token is used to hide the keyboard for both fields; flag 0
        // requests no extra hide options.
        inputMethodManager.hideSoftInputFromWindow(activity.mEtPhoneNumber.windowToken, 0)
        activity.toQuickLogin()
    }
}
