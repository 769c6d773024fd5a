/*
 * Toggles one power's id in the adapter's selection and then redraws every row.
 */
package app.ui.dialog.union

import com.welvavan.http.model.union.UnionDetailInfo
import com.welvavan.potato.view.dialog.union.UnionPowerAuthDialog

class PowerToggleAction(
    private val adapter: UnionPowerAuthDialog.PowerAdapter,
    private val power: UnionDetailInfo.UnionOperatePower
) : () -> Unit {
    override fun invoke() {
        // Adding only when the id is absent keeps at most one copy of each id, so a single remove
        // fully deselects it.
        if (adapter.selectedPowerIds.contains(power.powerId)) {
            adapter.selectedPowerIds.remove(power.powerId)
        } else {
            adapter.selectedPowerIds.add(power.powerId)
        }
        adapter.notifyDataSetChanged()
    }
}
