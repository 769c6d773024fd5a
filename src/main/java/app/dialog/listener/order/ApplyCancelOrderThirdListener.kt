/*
 * Click handler that calls onAgree on the dialog's listener, if any, then always dismisses the
 * ApplyCancelOrderDialog.
 */
package app.dialog.listener.order

import android.view.View
import com.welvavan.potato.view.dialog.order.ApplyCancelOrderDialog

class ApplyCancelOrderThirdListener(private val dialog: ApplyCancelOrderDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.listener?.onAgree()

        dialog.dismiss()
    }
}
