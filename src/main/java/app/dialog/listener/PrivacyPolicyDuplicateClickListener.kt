/*
 * Click handler that passes the privacy policy URL and the localized privacy_policy title to the
 * dialog's policyClickListener. It does nothing when that listener is null.
 */
package app.dialog.listener

import android.view.View
import app.environment.map.AppPagePaths
import com.welvavan.potato.view.dialog.PolicyUpdateDialog
import com.weltaza.voice.R

class PrivacyPolicyDuplicateClickListener(private val dialog: PolicyUpdateDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.policyClickListener?.let {
            it(AppPagePaths.privacyUrl, dialog.getString(R.string.privacy_policy))
        }
    }
}
