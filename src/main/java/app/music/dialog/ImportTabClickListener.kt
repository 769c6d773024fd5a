/*
 * Switches the music box dialog to its import tab. It hides the upload panel and refresh layout,
 * shows the import panel and icon, and sets the pending action to import.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog
import com.weltaza.voice.R

class ImportTabClickListener(
    private val dialog: RoomMusicBoxDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Does nothing when the import tab is already showing, so repeat taps keep the current
        // selection.
        if (dialog.importTab.visibility != View.VISIBLE) {

            dialog.boxAdapter?.clearSelection()

            dialog.importTab.visibility = View.VISIBLE
            dialog.uploadTab.visibility = View.INVISIBLE
            dialog.refreshLayout.visibility = View.GONE

            dialog.importPanel.visibility = View.VISIBLE
            dialog.uploadPanel.visibility = View.GONE

            dialog.actionIcon.setImageResource(R.drawable.ic_import_music)
            dialog.actionIcon.visibility = View.VISIBLE
            dialog.setAction(RoomMusicBoxDialog.MusicBoxAction.IMPOR)

        }
    }
}
