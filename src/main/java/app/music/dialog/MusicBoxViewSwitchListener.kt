package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class MusicBoxViewSwitchListener(private val dialog: RoomMusicBoxDialog): View.OnClickListener {

    /**
     * Shows list, music box and online list; hides empty, loading and back views.
     */
    override fun onClick(v: View?) {
        //切换成音乐盒视图
        RoomMusicBoxDialog.musicListView(dialog).visibility = View.VISIBLE
        RoomMusicBoxDialog.musicBoxView(dialog).visibility = View.VISIBLE
        RoomMusicBoxDialog.emptyView(dialog).visibility = View.GONE
        RoomMusicBoxDialog.loadingView(dialog).visibility = View.GONE
        RoomMusicBoxDialog.onlineListView(dialog).visibility = View.VISIBLE
        RoomMusicBoxDialog.backView(dialog).visibility = View.GONE
    }
}
