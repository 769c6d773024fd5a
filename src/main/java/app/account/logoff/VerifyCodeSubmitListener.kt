/*
 * Submits the trimmed verification code to the fragment.
 */
package app.account.logoff

import android.view.View
import com.welvavan.potato.fragment.VerifyCodeFragment
import app.text.disableTemporarily

class VerifyCodeSubmitListener(private val fragment: VerifyCodeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Disabling the verify button briefly before submitting damps repeated taps.
        fragment.binding.tvVerify.disableTemporarily(1000)
        val code = fragment.binding.etVerificationCode.text.toString().trim()
        fragment.verifyCode(code)
    }
}
