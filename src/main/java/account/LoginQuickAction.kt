/*
 * Starts QQ login only after the agreement checkbox passes isCheckedWithHint with the agreement
 * prompt string.
 */
package account

import com.welvavan.potato.activity.LoginActivity
import com.weltaza.voice.R
import app.text.isCheckedWithHint

class LoginQuickAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        if (!isCheckedWithHint(
                activity.mCbAgree,
                true,
                activity.resources.getString(R.string.lg_agree_agreement)
            )
        ) {
            // An unchecked agreement ends the action here.
            return
        }
        activity.qqLogin()
    }
}
