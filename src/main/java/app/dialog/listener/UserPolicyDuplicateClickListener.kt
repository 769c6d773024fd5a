/*
 * Click handler that passes the agreement URL and the localized user_policy title to the dialog's
 * policyClickListener. It does nothing when that listener is null.
 */
package app.dialog.listener

import android.view.View
import app.environment.map.AppPagePaths
import com.welvavan.potato.view.dialog.PolicyUpdateDialog
import com.weltaza.voice.R

class UserPolicyDuplicateClickListener(private val dialog: PolicyUpdateDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.policyClickListener?.let {
            it(AppPagePaths.agreementUrl, dialog.getString(R.string.user_policy))
        }
    }
}
