/*
 * Hands a copy of the selected power ids to confirmCallback, so later toggles leave the passed
 * list unchanged.
 */
package app.ui.dialog.union

import com.welvavan.potato.view.dialog.union.UnionPowerAuthDialog

class PowerAuthConfirmAction(private val dialog: UnionPowerAuthDialog) : () -> Unit {
    override fun invoke() {
        dialog.confirmCallback?.invoke(ArrayList(dialog.adapter.selectedPowerIds))
    }
}
