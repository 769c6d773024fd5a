/*
 * Text watcher on the phone field that updates the clear icon and then the login button background
 * on each change.
 */
package account

import com.welvavan.potato.activity.LoginActivity
import app.util2.SimpleTextWatcher

class LoginPhoneTextWatcher(private val activity: LoginActivity) : SimpleTextWatcher() {
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        activity.checkInputForCleanIcon()
        activity.checkInputForLoginBtnBg()
    }
}
