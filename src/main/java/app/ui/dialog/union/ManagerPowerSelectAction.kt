/*
 * Forwards the chosen manager power item to the dialog's item click listener. When no listener is
 * set, the selection is dropped.
 */
package app.ui.dialog.union

import com.welvavan.http.model.union.UnionDetailInfo
import com.welvavan.potato.view.dialog.union.UnionManagerDialog

class ManagerPowerSelectAction(
    private val owner: UnionManagerDialog
) : (UnionDetailInfo.UnionManagerPower) -> Unit {
    override fun invoke(item: UnionDetailInfo.UnionManagerPower) {
        UnionManagerDialog.getItemManagerClickListener(owner)?.let { it(item) }
    }
}
