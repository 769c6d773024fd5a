/*
 * Answers the platform account unbind dialog built by PlatformAccountBindToggle, reaching the
 * activity through that toggle.
 */
package account

import app.account.ThirdAuthAndBindRepo.AuthType
import app.dialog.listener.ConfirmCallback
import com.welvavan.potato.view.dialog.ConfirmCancelDialog

internal class PlatformAccountUnbindListener(private val dialog: ConfirmCancelDialog, private val toggle: PlatformAccountBindToggle) : ConfirmCallback {
    override fun onConfirm() {
        // Both paths dismiss the dialog, and only confirm unbinds WELVAVAN.
        dialog.dismiss()
        toggle.activity.unbindAuth(AuthType.WELVAVAN)
    }

    /**
     * Cancel leaves the binding unchanged.
     */
    override fun onCancel() {
        dialog.dismiss()
    }
}
