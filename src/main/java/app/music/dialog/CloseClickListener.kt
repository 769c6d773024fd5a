/*
 * Dismisses the held music box dialog on any click; the clicked view is never read.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class CloseClickListener(private val dialog: RoomMusicBoxDialog): View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
