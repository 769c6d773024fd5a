/*
 * Finishes room creation by hiding the dialog's loading state, passing the success flag and
 * message to its room interface, then dismissing the dialog.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewCreateRoomDialog

class CreateRoomResultCallback(private val dialog: NewCreateRoomDialog) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, msg: String) {
        NewCreateRoomDialog.hideLoadingOf(dialog)
        NewCreateRoomDialog.getRoomInterfaceOf(dialog).onCreateResult(success, msg)
        dialog.dismiss()
    }
}
