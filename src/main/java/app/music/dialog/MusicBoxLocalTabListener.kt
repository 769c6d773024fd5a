/*
 * Switches the dialog to its search view by showing the search bar and search results and hiding
 * the local list and its results; every other view is left as it is.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class MusicBoxLocalTabListener(private val dialog: RoomMusicBoxDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.searchLayout.visibility = View.VISIBLE
        dialog.searchResultLayout.visibility = View.VISIBLE
        dialog.localLayout.visibility = View.GONE
        dialog.localResultLayout.visibility = View.GONE
    }
}
