/*
 * Makes the bind-phone screen's back control act as its host's back press. The host must be an
 * AccountSecurityActivity or the cast throws.
 */
package app.account.logoff

import android.view.View
import com.welvavan.potato.activity.AccountSecurityActivity
import com.welvavan.potato.fragment.BindPhoneFragment

internal class BindPhoneBackListener(private val fragment: BindPhoneFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    (fragment.requireActivity() as AccountSecurityActivity).onBackPressed()
  }
}
