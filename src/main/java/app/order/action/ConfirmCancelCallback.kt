/*
 * Callback for the confirm-cancel dialog. Confirming passes the order to the owning action's
 * onCompleteOrder, which shows loading and starts the complete request, and then dismisses the
 * dialog. Cancelling only dismisses it.
 */
package app.order.action

import app.dialog.listener.ConfirmCallback
import com.welvavan.http.model.order.OrderBean
import com.welvavan.potato.view.dialog.ConfirmCancelDialog

internal class ConfirmCancelCallback(
    private val dialog: ConfirmCancelDialog,
    private val owner: OrderCompleteAction,
    private val order: OrderBean,
) : ConfirmCallback {

    override fun onConfirm() {
        owner.onCompleteOrder(order)
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }

}
