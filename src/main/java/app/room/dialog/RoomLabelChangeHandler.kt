/*
 * Toggles the create-room config panels when a room label is picked. It first clears focus from
 * the room name field, then makes exactly one of two config layouts visible.
 */
package app.room.dialog

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.weltaza.voice.R
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo.LabelBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewCreateRoomDialog

class RoomLabelChangeHandler(private val dialog: NewCreateRoomDialog) : (LabelBean) -> Unit {

    override fun invoke(it: LabelBean) {
        dialog.requireView().findViewById<EditText>(R.id.et_room_name).clearFocus()
        // Only a label whose name equals this fixed text shows cl_config_kh and hides
        // cl_config_yl; any other name does the reverse.
        if (it.name == "开黑模式") {
            dialog.requireView().findViewById<ConstraintLayout>(R.id.cl_config_kh).visibility = View.VISIBLE
            dialog.requireView().findViewById<ConstraintLayout>(R.id.cl_config_yl).visibility = View.GONE
        } else {
            dialog.requireView().findViewById<ConstraintLayout>(R.id.cl_config_kh).visibility = View.GONE
            dialog.requireView().findViewById<ConstraintLayout>(R.id.cl_config_yl).visibility = View.VISIBLE
        }
    }
}
