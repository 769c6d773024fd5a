/*
 * Invokes the dialog's dismissAction if one is set, otherwise does nothing.
 */
package app.ui.dialog.union

import com.welvavan.potato.view.dialog.union.UnionPowerAuthDialog

class PowerAuthDismissAction(private val dialog: UnionPowerAuthDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismissAction?.invoke()
    }
}
