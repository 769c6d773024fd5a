/*
 * Reports a cancel click to the dialog's mListener; the dialog itself is not dismissed here.
 */
package app.dialog.listener

import android.view.View
import com.welvavan.potato.view.dialog.ConfirmCancelDialog

internal class ConfirmCancelClickListener(
    private val dialog: ConfirmCancelDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.mListener?.onCancel()
    }
}
