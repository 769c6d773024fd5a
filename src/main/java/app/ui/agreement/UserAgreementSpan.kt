/*
 * On tap it passes the "agreement" key to the dialog's gotoAgreementActivity. Drawing is
 * overridden so the span uses the blue color resource and the default link underline is turned
 * off.
 */
package app.ui.agreement

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.weltaza.voice.Activity.SplashActivity.DialogFragment.AgreementDialog
import com.weltaza.voice.R

/**
 * 用户协议点击跳转
 */
class UserAgreementSpan(private val dialog: AgreementDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        dialog.gotoAgreementActivity("agreement")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = dialog.resources.getColor(R.color.colorBlue)
        ds.isUnderlineText = false
    }
}
