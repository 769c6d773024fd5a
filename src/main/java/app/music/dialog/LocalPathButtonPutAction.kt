/*
 * Registers a local song's music button in the dialog's localButtons map under its file path,
 * replacing any button already stored for that path.
 */
package app.music.dialog

import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class LocalPathButtonPutAction(
    private val dialog: RoomMusicBoxDialog
) : (String, MusicButton) -> Unit {
    override fun invoke(path: String, musicButton: MusicButton) {
        dialog.localButtons[path] = musicButton
    }
}
