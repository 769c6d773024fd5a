/*
 * Switches the dialog from search to the local list, reversing the local tab listener's visibility
 * changes. It then sets the title, indicator and hint by the dialog's page type.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class MusicBoxUploadTabListener(private val dialog: RoomMusicBoxDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.searchLayout.visibility = View.GONE
        dialog.searchResultLayout.visibility = View.GONE
        dialog.localLayout.visibility = View.VISIBLE
        dialog.localResultLayout.visibility = View.VISIBLE
        // The adapter copies the dialog's page type and redraws all rows, so every row is rebound
        // under the current page type.
        dialog.musicAdapter?.pageType = dialog.pageType
        dialog.musicAdapter?.notifyDataSetChanged()
        if (dialog.pageType == RoomMusicBoxDialog.MusicBoxAction.UPLOAD) {
            dialog.titleText.text = "上传音乐"
            dialog.indicatorView.visibility = View.INVISIBLE
            dialog.hintView?.visibility = View.GONE
        } else {
            dialog.titleText.text = "本地音乐"
            dialog.indicatorView.visibility = View.VISIBLE
            dialog.hintView?.visibility = View.VISIBLE
        }
    }
}
