/*
 * Registers a network song's music button in the dialog's netButtons map under its url, replacing
 * any button already kept for that url.
 */
package app.music.dialog

import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class UrlButtonPutAction(
    private val dialog: RoomMusicBoxDialog
) : (String, MusicButton) -> Unit {

    override fun invoke(url: String, musicButton: MusicButton) {
        dialog.netButtons[url] = musicButton
    }
}
