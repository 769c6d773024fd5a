/*
 * Dismisses the dialog first and then runs its listener, if any, so the listener always runs after
 * the dismissal.
 */
package app.dialog.listener

import com.welvavan.potato.view.dialog.StandardConfirmCancelDialog

internal class StandardConfirmCancelDismissAction(
    private val dialog: StandardConfirmCancelDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.getListener()?.invoke()
    }
}
