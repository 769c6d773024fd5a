package account

import com.welvavan.potato.activity.LoginActivity
import com.weltaza.voice.R
import app.text.isCheckedWithHint
import app.text.isPhoneNumberValid
import app.text.isVerificationCodeValid

private class LoginVerifyAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        // Checks run in order: phone, code, then agreement. The first failure stops the rest, and
        // passing true lets each check show its hint.
        if (!isPhoneNumberValid(activity.etPhoneNumber, true)) {
            return
        }
        if (!isVerificationCodeValid(activity.etVerificationCode, true)) {
            return
        }
        if (!isCheckedWithHint(
                activity.cbAgreement,
                true,
                activity.resources.getString(R.string.lg_agree_agreement)
            )
        ) {
            return
        }
        // Values are trimmed here independently of the validators.
        val phone = activity.etPhoneNumber.text.trim().toString()
        val code = activity.etVerificationCode.text.trim().toString()
        activity.loginByPhone(phone, code)
    }
}
