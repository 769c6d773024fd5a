/*
 * Routes a click to the class-level musicBoxAction of RoomMusicBoxDialog, passing the held dialog
 * instance along.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class MusicBoxActionClickListener(private val dialog: RoomMusicBoxDialog): View.OnClickListener {

    override fun onClick(v: View?) {
        RoomMusicBoxDialog.musicBoxAction(dialog)
    }
}
