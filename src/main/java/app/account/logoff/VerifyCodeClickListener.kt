package app.account.logoff

import android.view.View
import com.welvavan.potato.fragment.VerifyCodeFragment

/**
 * Sends an SMS code request through the verify-code fragment on any tap of the view it is attached
 * to.
 */
internal class VerifyCodeClickListener(
    private val fragment: VerifyCodeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        VerifyCodeFragment.sendSms(fragment)
    }
}
