/*
 * Text watcher on the verification-code field that re-evaluates the login button's background on
 * every text change.
 */
package account

import com.welvavan.potato.activity.LoginActivity
import app.util2.SimpleTextWatcher

class LoginCodeTextWatcher(private val activity: LoginActivity) : SimpleTextWatcher() {
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        activity.checkInputForLoginBtnBg()
    }
}
