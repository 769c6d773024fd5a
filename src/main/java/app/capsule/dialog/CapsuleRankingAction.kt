/*
 * Click action that asks the capsule dialog to show its ranking dialog.
 */
package app.capsule.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew

class CapsuleRankingAction(
    private val dialog: CapsuleDialogNew
) : () -> Unit {
    override fun invoke() {
        dialog.showRankingDialog()
    }
}
