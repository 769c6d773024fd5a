/*
 * Starts hlxLogin only after the agreement checkbox passes isCheckedWithHint with the agreement
 * prompt; otherwise it returns without logging in.
 */
package account

import com.welvavan.potato.activity.LoginActivity
import com.weltaza.voice.R
import app.text.isCheckedWithHint

class LoginOtherLoginAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        if (!isCheckedWithHint(
                activity.mCbAgree,
                true,
                activity.resources.getString(R.string.lg_agree_agreement)
            )
        ) {
            return
        }
        activity.hlxLogin()
    }
}
