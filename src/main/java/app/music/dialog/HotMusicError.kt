/*
 * On a failed hot-list fetch, shows a fixed toast and still signals the hot-list refresh, so
 * observers update either way.
 */
package app.music.dialog

import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

internal class HotMusicError(private val viewModel: MusicViewModel) : (String) -> Unit {

    override fun invoke(it: String) {
        ToastUtils.showShort("获取热门音乐列表失败。")
        viewModel.notifyUpdate(MusicViewModel.hotKey(), true)
    }
}
