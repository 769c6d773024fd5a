/*
 * Forwards any click to the held dialog's closeDialog method and ignores which view was clicked.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class CloseDialogClickListener(private val dialog: RoomMusicBoxDialog): View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.closeDialog()
    }
}
