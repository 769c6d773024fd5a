/*
 * Click action that opens the capsule record dialog from the capsule dialog.
 */
package app.capsule.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew

class CapsuleRecordAction(
    private val dialog: CapsuleDialogNew
) : () -> Unit {
    override fun invoke() {
        dialog.toCapsuleRecordDialog()
    }
}
