/*
 * Forwards a cancel click to the dialog's listener, doing nothing when it is null; the dialog is
 * not dismissed here.
 */
package app.dialog.listener

import android.view.View
import com.welvavan.potato.view.dialog.WithTitleConfirmCancelDialog

internal class WithTitleCancelClickListener(
    private val dialog: WithTitleConfirmCancelDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.getListener()?.onCancel()
    }
}
