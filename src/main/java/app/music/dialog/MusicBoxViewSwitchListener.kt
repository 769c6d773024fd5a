/*
 * On click, sets the held dialog's panels to the music box layout: the music list, music box and
 * online list views become visible, while the empty, loading and back views are removed from
 * layout.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class MusicBoxViewSwitchListener(private val dialog: RoomMusicBoxDialog): View.OnClickListener {

    override fun onClick(v: View?) {
        //切换成音乐盒视图
        dialog.musicListView.visibility = View.VISIBLE
        dialog.musicBoxView.visibility = View.VISIBLE
        dialog.emptyView.visibility = View.GONE
        dialog.loadingView.visibility = View.GONE
        dialog.onlineListView.visibility = View.VISIBLE
        dialog.backView.visibility = View.GONE
    }
}
