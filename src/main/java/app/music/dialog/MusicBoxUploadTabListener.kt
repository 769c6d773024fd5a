package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class MusicBoxUploadTabListener(private val dialog: RoomMusicBoxDialog) :
    View.OnClickListener {
    /**
     * Upload and local share the same panes. Only the title, the indicator and the hint depend on
     * the page type: UPLOAD hides the indicator and hint, and any other type shows them.
     */
    override fun onClick(view: View) {
        getSearchLayout(dialog).visibility = View.GONE
        getSearchResultLayout(dialog).visibility = View.GONE
        getLocalLayout(dialog).visibility = View.VISIBLE
        getLocalResultLayout(dialog).visibility = View.VISIBLE
        // The adapter gets the page type before the redraw, so rows render for this tab. Both
        // calls are skipped when the adapter is null.
        getMusicAdapter(dialog)?.setPageType(getPageType(dialog))
        getMusicAdapter(dialog)?.notifyDataSetChanged()
        if (getPageType(dialog) == RoomMusicBoxDialog.MusicBoxAction.UPLOAD) {
            getTitleText(dialog).text = "上传音乐"
            getIndicatorView(dialog).visibility = View.INVISIBLE
            getHintView(dialog)?.visibility = View.GONE
        } else {
            getTitleText(dialog).text = "本地音乐"
            getIndicatorView(dialog).visibility = View.VISIBLE
            getHintView(dialog)?.visibility = View.VISIBLE
        }
    }
}
