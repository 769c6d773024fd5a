/*
 * Links a confirm-cancel dialog to a callback: confirm runs the callback and then dismisses, while
 * cancel only dismisses.
 */
package app.indicator

import app.dialog.listener.ConfirmCallback
import com.welvavan.potato.view.dialog.ConfirmCancelDialog

internal class DialogCallback(private val dialog: ConfirmCancelDialog, private val callback: Function0<Unit>) : ConfirmCallback {
    override fun onConfirm() {
        callback()
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }

}
