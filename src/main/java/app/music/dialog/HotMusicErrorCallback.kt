/*
 * When loading the hot music list fails, shows a short failure toast and asks the view model to
 * load the hot list again, ignoring the error message.
 */
package app.music.dialog

import android.widget.Toast
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class HotMusicErrorCallback(private val dialog: RoomMusicBoxDialog) : (String) -> Unit {
    override fun invoke(message: String) {
        Toast.makeText(dialog.context, "获取热门音乐列表失败", Toast.LENGTH_SHORT).show()
        //请求热门音乐列表
        getViewModel().loadHotMusic(MusicViewModel.hotListType(), true)
    }
}
