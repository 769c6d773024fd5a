/*
 * Reacts to an upload attempt's outcome on the music box dialog: success sets the uploading flag
 * and shows the upload view only on the upload page, failure clears the flag, and the message is
 * ignored.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class DialogUploadCallback(private val dialog: RoomMusicBoxDialog) : (Boolean, String) -> Unit {
    override fun invoke(ok: Boolean, message: String) {
        if (ok) {
            dialog.setUploading(true)
            if (dialog.pageType === RoomMusicBoxDialog.MusicBoxAction.UPLOAD) {
                dialog.uploadView.visibility = View.VISIBLE
            }
        } else {
            dialog.setUploading(false)
        }
    }
}
