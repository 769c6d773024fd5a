/*
 * Click handler that calls onChatTa on the dialog's listener, if any, then always dismisses the
 * ApplyCancelOrderDialog.
 */
package app.dialog.listener.order

import android.view.View
import com.welvavan.potato.view.dialog.order.ApplyCancelOrderDialog

class ApplyCancelOrderDismissListener(private val dialog: ApplyCancelOrderDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.listener?.onChatTa()

        dialog.dismiss()
    }
}
