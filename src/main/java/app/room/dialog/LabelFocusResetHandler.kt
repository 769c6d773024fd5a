/*
 * Clears focus from the create-room dialog's room name field whenever a label is picked; the label
 * value is not used.
 */
package app.room.dialog

import android.widget.EditText
import com.weltaza.voice.R
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo.LabelBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewCreateRoomDialog

class LabelFocusResetHandler(private val dialog: NewCreateRoomDialog) : (LabelBean) -> Unit {

    override fun invoke(it: LabelBean) {
        dialog.requireView().findViewById<EditText>(R.id.et_room_name).clearFocus()
    }
}
