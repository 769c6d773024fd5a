/*
 * Requests a verification code for the phone field's text with surrounding whitespace trimmed, so
 * "  123  " is sent as "123".
 */
package account

import android.view.View
import com.welvavan.potato.activity.LoginActivity

class LoginPhoneSubmitClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val content = activity.mEtPhoneNumber.text
        activity.getVerificationCode(content.trim().toString())
    }
}
