/*
 * On a failed My-list fetch, shows a toast and still counts as a finished load, so onBothLoaded
 * can still fire.
 */
package app.music.dialog

import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

internal class MyMusicError(private val viewModel: MusicViewModel) : (String) -> Unit {

    override fun invoke(it: String) {
        ToastUtils.showShort("获取我的云歌单失败。")
        viewModel.loadedCount++
        if (viewModel.loadedCount == 2) MusicViewModel.onBothLoaded(viewModel)
    }
}
