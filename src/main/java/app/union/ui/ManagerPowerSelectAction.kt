/*
 * Handles a power picked in the manager dialog. It dismisses that dialog first, then passes the
 * power to the activity's powerManagerClickHandle. The activity is reached through the owning
 * GuildMemberAction.
 */
package app.union.ui

import com.welvavan.http.model.union.UnionDetailInfo
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.view.dialog.union.UnionManagerDialog
import app.util2.DialogUtils

class ManagerPowerSelectAction(
    val action: GuildMemberAction,
    val managerDialog: UnionManagerDialog
) : (UnionDetailInfo.UnionManagerPower) -> Unit {

    override fun invoke(power: UnionDetailInfo.UnionManagerPower) {
        onPowerSelected(power)
    }

    private fun onPowerSelected(power: UnionDetailInfo.UnionManagerPower) {
        DialogUtils.dismissSafely(action.activity, managerDialog)
        UnionDetailActivity.powerManagerClickHandle(action.activity, power)
    }
}
