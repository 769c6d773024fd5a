package account

import android.view.View
import com.welvavan.potato.activity.LoginActivity

private class LoginPhoneSubmitClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val content = activity.etPhoneNumber.text
        // Leading and trailing whitespace is trimmed before a code is requested.
        activity.sendVerificationCode(content.trim().toString())
    }
}
