/*
 * Handles the two outcomes of the cancel-confirmation dialog. Confirming runs the cancel action on
 * the held order and then dismisses the dialog. Cancelling only dismisses it.
 */
package app.order.action

import app.dialog.listener.ConfirmCallback
import com.welvavan.http.model.order.OrderBean
import com.welvavan.potato.view.dialog.ConfirmCancelDialog

class CancelConfirmListener(
    private val dialog: ConfirmCancelDialog,
    private val cancelHandler: CancelOrderAction,
    private val order: OrderBean
) : ConfirmCallback {

    override fun onConfirm() {
        cancelHandler.invoke(order)
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
