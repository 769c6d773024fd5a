/*
 * Replaces the view model's hot list with beans built from a fetched page, then signals a hot-list
 * refresh.
 */
package app.music.dialog

import app.channel.MainModel
import app.channel.MusicListResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

internal class HotMusicSuccess(private val viewModel: MusicViewModel) :
    (MainModel.Page<MusicListResponse.MusicItem>) -> Unit {

    override fun invoke(it: MainModel.Page<MusicListResponse.MusicItem>) {
        viewModel.hotMusicList.clear()
        viewModel.hotMusicList.addAll(it.items.map { item ->
            MusicViewModel.HotMusicBean().apply {
                this.ctime = item.ctime ?: ""
                // Path is filled with the file URL only to be moved into url below.
                this.path = item.fileUrl
                this.singer = item.singer ?: ""
                // A missing uploader name falls back to the fixed creator text.
                this.creator = item.uploaderName ?: "未知"
                this.id = item.id.toInt()
                this.md5 = item.md5
                musicName =item.musicName  ?: ""
                url = item.fileUrl
                size = item.size
                hot = if (item.isHot) 1 else 0
                verify = if (item.isVerify) 1 else 0
                this.suffixName = item.suffixName ?: ""
                this.fileName = item.fileName ?: ""
            }
        })
        // After this pass each entry has url equal to the file URL and an empty path, the same
        // result HotMusicCacheSuccess builds directly.
        viewModel.hotMusicList.forEach {
            it.url = it.path
            it.path = ""
        }
        viewModel.notifyUpdate(MusicViewModel.hotKey(), true)
    }
}
