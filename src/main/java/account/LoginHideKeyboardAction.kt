package account

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.welvavan.potato.activity.LoginActivity

private class LoginHideKeyboardAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        // Focus leaves both fields first. Flags 0 hides the keyboard even if the user opened it
        // explicitly.
        activity.etPhoneNumber.clearFocus()
        activity.etVerificationCode.clearFocus()
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(activity.etPhoneNumber.windowToken, 0)
        activity.onKeyboardHidden()
    }
}
