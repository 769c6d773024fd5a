/*
 * Invokes the dialog's confirm listener when one is set; it does not dismiss the dialog.
 */
package app.dialog.listener

import com.welvavan.potato.view.dialog.StandardConfirmDialog

internal class StandardConfirmCallbackAction(
    private val dialog: StandardConfirmDialog
) : () -> Unit {
    override fun invoke() {
        dialog.getListener()?.invoke()
    }
}
