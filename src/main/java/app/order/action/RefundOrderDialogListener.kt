/*
 * Backs a confirm/cancel dialog for one order: confirm runs the refund action on that order, and
 * both buttons dismiss the dialog.
 */
package app.order.action

import app.dialog.listener.ConfirmCallback
import com.welvavan.http.model.order.OrderBean
import com.welvavan.potato.view.dialog.ConfirmCancelDialog

class RefundOrderDialogListener(val dialog: ConfirmCancelDialog, val listener: RefundOrderAction, val order: OrderBean) : ConfirmCallback {

    override fun onConfirm() {
        // The action runs before dismissal, so the loading indicator is already showing as the
        // dialog closes.
        listener(order)
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }

}
