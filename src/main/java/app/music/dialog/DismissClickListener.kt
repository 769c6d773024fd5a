/*
 * On any click, dismisses the held music box dialog; the clicked view argument is not used.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class DismissClickListener(private val dialog: RoomMusicBoxDialog): View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
