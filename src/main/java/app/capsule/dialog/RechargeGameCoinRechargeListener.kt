/*
 * Recharge dialog listener that refreshes the game-coin dialog's wallet whenever the recharge
 * fragment pauses.
 */
package app.capsule.dialog

import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.RechargeGameCoinDialog

class RechargeGameCoinRechargeListener(
    private val dialog: RechargeGameCoinDialog
) : RechargeDialog.RechargeDialogListener {
    override fun onFragmentPause() {
        dialog.RefreshMyWallet()
    }
}
