/*
 * Closes out a create-room request by hiding loading, reporting the result through the dialog's
 * room interface, and dismissing the dialog last.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewCreateRoomDialog

class CreateRoomResultHandler(private val dialog: NewCreateRoomDialog) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, message: String) {
        NewCreateRoomDialog.hideLoadingOf(dialog)
        NewCreateRoomDialog.getRoomInterfaceOf(dialog).onCreateResult(success, message)
        dialog.dismiss()
    }
}
