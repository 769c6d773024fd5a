/*
 * Behaves exactly like PrivacyPolicySpan: a tap passes the "privacy" key to the dialog's
 * gotoAgreementActivity. The text is drawn in the blue color resource, with the usual link
 * underline removed.
 */
package app.ui.agreement

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.weltaza.voice.Activity.SplashActivity.DialogFragment.AgreementDialog
import com.weltaza.voice.R

class PrivacyPolicySpanTwo(private val dialog: AgreementDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        dialog.gotoAgreementActivity("privacy")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = dialog.resources.getColor(R.color.colorBlue)
        ds.isUnderlineText = false
    }
}
