/*
 * Gates the apply-logoff button. The fragment's logoff conditions must hold, then its agreement
 * check must pass, and only then does the host activity show the verification-code step.
 */
package app.account.logoff

import android.view.View
import com.welvavan.potato.activity.LogOffActivity
import com.welvavan.potato.fragment.ApplyLogoffFragment
import com.welvavan.potato.fragment.VerifyCodeFragment
import app.util3.ToastUtils

internal class ApplyLogoffClickListener(private val fragment: ApplyLogoffFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    if (!fragment.checkLogoffConditions()) {
      // Anchor accounts get their own wording for the unmet-conditions toast.
      if (fragment.isAnchorAccount()) {
        ToastUtils.showShortRes(com.weltaza.voice.R.string.lo_conditions_lack_for_anchor)
      } else {
        ToastUtils.showShortRes(com.weltaza.voice.R.string.lo_conditions_lack)
      }
      return
    }

    if (!fragment.checkAgree(true)) {
      return
    }

    (fragment.requireActivity() as LogOffActivity).showFragment(VerifyCodeFragment.newInstance())
  }
}
