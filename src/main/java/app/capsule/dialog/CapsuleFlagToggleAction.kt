/*
 * Flips the dialog's flag and saves the new value through AppSettings. It then applies that value
 * to the dialog, reading isFlagEnabled again after the flip each time.
 */
package app.capsule.dialog

import app.channel.AppSettings
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew

class CapsuleFlagToggleAction(
    private val dialog: CapsuleDialogNew
) : () -> Unit {
    override fun invoke() {
        dialog.setFlagEnabled(!dialog.isFlagEnabled())
        AppSettings.saveFlagEnabled(dialog.isFlagEnabled())
        dialog.applyFlag(dialog.isFlagEnabled())
    }
}
