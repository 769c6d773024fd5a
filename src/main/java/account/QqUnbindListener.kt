/*
 * Handles the QQ unbind dialog: both buttons dismiss it, and only confirm asks the activity to
 * unbind QQ.
 */
package account

import app.account.ThirdAuthAndBindRepo.AuthType
import app.dialog.listener.ConfirmCallback
import com.welvavan.potato.view.dialog.ConfirmCancelDialog

internal class QqUnbindListener(private val dialog: ConfirmCancelDialog, private val toggle: QqBindToggle) : ConfirmCallback {
    override fun onConfirm() {
        dialog.dismiss()
        toggle.activity.unbindAuth(AuthType.QQ)
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
