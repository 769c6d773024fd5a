/*
 * Click action that opens the game-coin recharge dialog from the capsule dialog.
 */
package app.capsule.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew

class CapsuleRechargeAction(
    private val dialog: CapsuleDialogNew
) : () -> Unit {
    override fun invoke() {
        dialog.toRechargeGameCoinDialog()
    }
}
