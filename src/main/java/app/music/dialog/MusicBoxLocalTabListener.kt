package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class MusicBoxLocalTabListener(private val dialog: RoomMusicBoxDialog) :
    View.OnClickListener {
    /**
     * This is the opposite of the upload tab. It leaves the adapter, title, indicator and hint
     * unchanged.
     */
    override fun onClick(view: View) {
        getSearchLayout(dialog).visibility = View.VISIBLE
        getSearchResultLayout(dialog).visibility = View.VISIBLE
        getLocalLayout(dialog).visibility = View.GONE
        getLocalResultLayout(dialog).visibility = View.GONE
    }
}
