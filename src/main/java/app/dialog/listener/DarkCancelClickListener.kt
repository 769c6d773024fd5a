/*
 * Forwards a cancel click to the listener from readListener, doing nothing when it is null;
 * nothing is dismissed here.
 */
package app.dialog.listener

import android.view.View
import com.welvavan.potato.view.dialog.DarkConfirmCancelDialog

internal class DarkCancelClickListener(
    private val dialog: DarkConfirmCancelDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.readListener()?.onCancel()
    }
}
