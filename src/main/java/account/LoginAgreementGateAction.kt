/*
 * Starts WeChat login only when the agreement checkbox passes isCheckedWithHint, which is given
 * the agreement prompt string.
 */
package account

import com.welvavan.potato.activity.LoginActivity
import com.weltaza.voice.R
import app.text.isCheckedWithHint

class LoginAgreementGateAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        if (!isCheckedWithHint(
                activity.mCbAgree,
                true,
                activity.resources.getString(R.string.lg_agree_agreement)
            )
        ) {
            // An unchecked agreement stops here, so no login request starts.
            return
        }
        activity.wechatLogin()
    }
}
