/*
 * Rechecks the login button's background whenever the agreement checkbox toggles, whichever state
 * it moves to.
 */
package account

import android.widget.CompoundButton
import com.welvavan.potato.activity.LoginActivity

class LoginAgreementCheckListener(private val activity: LoginActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        activity.checkInputForLoginBtnBg()
    }
}
