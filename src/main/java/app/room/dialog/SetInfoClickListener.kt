/*
 * Opens the room-info display by calling the dialog's showInfo whenever the bound view is tapped.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomSetInfoDialog

class SetInfoClickListener(private val dialog: NewRoomSetInfoDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        NewRoomSetInfoDialog.showInfo(dialog)
    }
}
