/*
 * Turns a fetched page of hot music into HotMusicBean entries stored in the shared holder's cached
 * list, replacing its previous content. It then signals a hot-list refresh on the view model it
 * was given.
 */
package app.music.dialog

import app.channel.MainModel
import app.channel.MusicListResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

internal class HotMusicCacheSuccess(private val viewModel: MusicViewModel) :
    (MainModel.Page<MusicListResponse.MusicItem>) -> Unit {

    override fun invoke(it: MainModel.Page<MusicListResponse.MusicItem>) {
        // Clearing first means the cache holds only the latest page instead of accumulating pages.
        MusicViewModelHolder.viewModel.cachedHotMusicList.clear()
        MusicViewModelHolder.viewModel.cachedHotMusicList.addAll(it.items.map { item ->
            MusicViewModel.HotMusicBean().apply {
                this.ctime = item.ctime ?: ""
                // Path stays empty and the download address goes into url, while null text fields
                // become empty strings.
                this.path = ""
                this.singer = if (item.singer == null) "" else item.singer!!
                this.creator = if (item.uploaderName == null) "未知" else item.uploaderName!!
                this.id = item.id.toInt()
                this.md5 = item.md5
                this.musicName =item.musicName  ?: ""
                this.url = item.fileUrl
                this.size = item.size
                this.hot = if (item.isHot) 1 else 0
                this.verify = if (item.isVerify) 1 else 0
                this.suffixName = item.suffixName ?: ""
                this.fileName = item.fileName ?: ""
            }
        })
        viewModel.notifyUpdate(MusicViewModel.hotKey(), true)
    }
}
