/*
 * A click on the attached view sends a back press to the host activity. The host must be an
 * AccountSecurityActivity, or the cast throws.
 */
package app.account.logoff

import android.view.View
import com.welvavan.potato.activity.AccountSecurityActivity
import com.welvavan.potato.fragment.BindingPhoneHintFragment

class BackToAccountListener(private val fragment: BindingPhoneHintFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.requireActivity() as AccountSecurityActivity).onBackPressed()
    }
}
