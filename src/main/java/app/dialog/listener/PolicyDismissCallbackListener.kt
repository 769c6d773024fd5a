/*
 * Click handler that dismisses the PolicyUpdateDialog, allowing state loss, and then invokes its
 * dismissListener when one is set.
 */
package app.dialog.listener

import android.view.View
import com.welvavan.potato.view.dialog.PolicyUpdateDialog

class PolicyDismissCallbackListener(private val dialog: PolicyUpdateDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()

        dialog.dismissListener?.let {
            it()
        }
    }
}
