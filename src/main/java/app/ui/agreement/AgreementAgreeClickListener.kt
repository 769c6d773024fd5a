/*
 * Handles the agree button of the agreement dialog: it closes the dialog, stores the agreement as
 * signed, then calls the dialog's callback if one is set.
 */
package app.ui.agreement

import android.view.View
import com.weltaza.voice.Activity.SplashActivity.DialogFragment.AgreementDialog

class AgreementAgreeClickListener(private val dialog: AgreementDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        app.channel.AppSettings.setAgreementSigned(true)
        AgreementDialog.getMCallback(dialog)?.onAgree()
    }
}
