/*
 * Switches the music box dialog to its upload tab. It redraws the list, shows the upload panel and
 * refresh layout, hides the import panel and sets the pending action to upload.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog
import com.weltaza.voice.R

class UploadTabClickListener(
    private val dialog: RoomMusicBoxDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Does nothing when the upload tab is already showing.
        if (dialog.uploadTab.visibility != View.VISIBLE) {

            dialog.musicAdapter?.notifyDataSetChanged()

            dialog.uploadTab.visibility = View.VISIBLE
            dialog.importTab.visibility = View.INVISIBLE
            dialog.refreshLayout.visibility = View.VISIBLE

            dialog.importPanel.visibility = View.GONE
            dialog.uploadPanel.visibility = View.VISIBLE

            if (dialog.getIsUploadEnabled()) {
                dialog.actionIcon.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the icon's space in the layout while uploading is disabled.
                dialog.actionIcon.visibility = View.INVISIBLE
            }

            dialog.actionIcon.setImageResource(R.drawable.ic_upload_music)
            dialog.setAction(RoomMusicBoxDialog.MusicBoxAction.UPLOAD)

        }
    }
}
