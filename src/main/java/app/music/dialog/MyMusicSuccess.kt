/*
 * Replaces the view model's My list with beans built from a fetched page, then counts this load as
 * done.
 */
package app.music.dialog

import app.channel.MainModel
import app.channel.MusicListResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

internal class MyMusicSuccess(private val viewModel: MusicViewModel) :
    (MainModel.Page<MusicListResponse.MusicItem>) -> Unit {

    override fun invoke(it: MainModel.Page<MusicListResponse.MusicItem>) {
        viewModel.myMusicList.clear()
        viewModel.myMusicList.addAll(it.items.map { item ->
            MusicViewModel.MyMusicBean().apply {
                this.ctime = item.ctime ?: ""
                this.path = item.fileUrl
                this.singer = item.singer ?: ""
                this.id = item.id.toInt()
                this.md5 = item.md5
                musicName =item.musicName  ?: ""
                url = item.fileUrl
                size = item.size
            }
        })
        // Moves the file URL from path to url, leaving path empty.
        viewModel.myMusicList.forEach {
            it.url = it.path
            it.path = ""
        }
        // MyMusicSuccess and MyMusicError both increment the count, and onBothLoaded fires only
        // when it lands exactly on 2, so a third increment does not call it again.
        viewModel.loadedCount++
        if (viewModel.loadedCount == 2) MusicViewModel.onBothLoaded(viewModel)
    }
}
