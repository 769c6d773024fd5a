/*
 * On click, asks the shared view model to open the music box with the dialog's context, and does
 * nothing while that context is null.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class MusicBoxOpenListener(private val dialog: RoomMusicBoxDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.context?.let { MusicViewModelHolder.getViewModel().openMusicBox(it) }
    }
}
