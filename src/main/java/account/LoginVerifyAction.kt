/*
 * Validates the phone, then the code, then the agreement, stopping at the first failure. Only
 * after all three pass does it call mobileLogin with both fields trimmed.
 */
package account

import com.welvavan.potato.activity.LoginActivity
import com.weltaza.voice.R
import app.text.isCheckedWithHint
import app.text.isPhoneNumberValid
import app.text.isVerificationCodeValid

class LoginVerifyAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        if (!isPhoneNumberValid(activity.mEtPhoneNumber, true)) {
            return
        }
        if (!isVerificationCodeValid(activity.mEtVerificationCode, true)) {
            return
        }
        if (!isCheckedWithHint(
                activity.mCbAgree,
                true,
                activity.resources.getString(R.string.lg_agree_agreement)
            )
        ) {
            return
        }
        // Values are trimmed only here, after validation has run on the raw field text, so a field
        // holding " 1234 " is sent as "1234".
        val phone = activity.mEtPhoneNumber.text.trim().toString()
        val code = activity.mEtVerificationCode.text.trim().toString()
        activity.mobileLogin(phone, code)
    }
}
