/*
 * Moves from the binding hint to the phone change screen. The stored phone is handed to a new
 * BindPhoneFragment in change mode.
 */
package app.account.logoff

import android.view.View
import com.welvavan.potato.activity.AccountSecurityActivity
import com.welvavan.potato.fragment.BindPhoneFragment
import com.welvavan.potato.fragment.BindingPhoneHintFragment

class BindPhoneHintClickListener(
    private val fragment: BindingPhoneHintFragment,
    private val phone: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = fragment.requireActivity() as AccountSecurityActivity
        // The back press runs before the new fragment is shown.
        activity.onBackPressed()
        activity.showFragment(BindPhoneFragment.newInstance(BindPhoneFragment.TYPE_CHANGE, phone))
    }
}
