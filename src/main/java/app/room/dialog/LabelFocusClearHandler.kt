/*
 * When a label is picked in the create-room dialog, clears focus from the room name field and
 * ignores the label itself; the dialog's view must exist.
 */
package app.room.dialog

import android.widget.EditText
import com.weltaza.voice.R
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo.LabelBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewCreateRoomDialog

class LabelFocusClearHandler(private val dialog: NewCreateRoomDialog) : (LabelBean) -> Unit {

    override fun invoke(it: LabelBean) {
        dialog.requireView().findViewById<EditText>(R.id.et_room_name).clearFocus()
    }
}
