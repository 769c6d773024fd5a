/*
 * Switches the dialog between the COMMON and DIAMOND capsule types and then refreshes the bound
 * views to match.
 */
package app.capsule.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew.CapsuleType

class CapsuleModeToggleAction(
    private val dialog: CapsuleDialogNew
) : () -> Unit {
    override fun invoke() {
        // Only COMMON moves to DIAMOND; DIAMOND or any other type falls back to COMMON.
        dialog.currentCapsuleType = when (dialog.currentCapsuleType) {
            CapsuleType.COMMON -> CapsuleType.DIAMOND
            else -> CapsuleType.COMMON
        }
        dialog.refreshBindingUI()
    }
}
