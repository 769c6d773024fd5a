/*
 * Passes each dismiss mode on to the dialog's dismissObserveListener; when that listener is null
 * the event is dropped.
 */
package app.ui.dialog.union

import com.welvavan.potato.view.dialog.DismissObserveDialog
import com.welvavan.potato.view.dialog.union.UnionMessageDialog

class DismissHandler(private val dialog: UnionMessageDialog) : (DismissObserveDialog.DismissMode) -> Unit {
    override fun invoke(event: DismissObserveDialog.DismissMode) {
        dialog.dismissObserveListener?.invoke(event)
    }
}
