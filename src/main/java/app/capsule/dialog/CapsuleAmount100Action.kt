/*
 * Invoked as a click action, asks the capsule dialog to open prizes with amount 100.
 */
package app.capsule.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew

class CapsuleAmount100Action(
    private val dialog: CapsuleDialogNew
) : () -> Unit {
    override fun invoke() {
        dialog.openPrize(100)
    }
}
