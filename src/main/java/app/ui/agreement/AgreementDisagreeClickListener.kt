/*
 * Drives a two-step refuse button for the agreement dialog. The first press swaps in a follow-up
 * agreement text and relabels both buttons. A later press closes the dialog and finishes its host
 * activity.
 */
package app.ui.agreement

import android.view.View
import android.widget.TextView
import com.weltaza.voice.Activity.SplashActivity.DialogFragment.AgreementDialog
import com.weltaza.voice.R

class AgreementDisagreeClickListener(
    private val dialog: AgreementDialog,
    private val disAgreeButton: TextView,
    private val agreementText: TextView,
    private val agreeButton: TextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The branch is chosen by the button's current label, so the relabel below is what sends
        // the next press to the exit branch.
        if ("拒绝" == disAgreeButton.text) {
            agreementText.text = dialog.resources.getString(R.string.agreement_four)
            disAgreeButton.text = "退出应用"
            agreeButton.text = "同意并继续"
        } else {
            dialog.dismiss()
            dialog.requireActivity().finish()
        }
    }
}
