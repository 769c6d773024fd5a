/*
 * Reacts to download events for net music. Errors and progress only refresh the hot list. A
 * finished download is recorded in the downloaded list, marked on the matching hot entry and taken
 * off the queue.
 */
package app.music.dialog

import android.content.Context
import app.media.addNewMusic
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import java.io.File

class MusicDownloadListener2(private val viewModel: MusicViewModel) :
    MusicViewModel.MusicDownloadCallback {

    override fun onDownloadError(text: String) {
        viewModel.apply {
            notifyUpdate(MusicViewModel.hotKey(), false)
            showMessage(text)
        }
    }

    override fun onDownloadFinished(
        context: Context,
        url: String,
        musicBean: MusicViewModel.NetMusic,
        path: String) {
        // The URL's entry leaves downloadingUrls only when it maps to a non-null value.
        viewModel.downloadingUrls[url]?.let {
            viewModel.downloadingUrls.remove(url)
        }
        // Set before the md5 search so that both an updated entry and a new bean copy the Finish
        // state.
        musicBean.downloadState = MusicViewModel.MusicNetStateType.Finish
        // Matched by md5. If the same path is already recorded, nothing is saved again and true
        // skips creating a new one; the hot list update, notification and queue removal still run. Otherwise
        // the existing entry is updated and saved, and true skips creating a new one.
        if (viewModel.downloadedMusicList.let {
                for (musicItemBean in it) {
                    if (musicItemBean.md5 == musicBean.md5) {
                        if (musicItemBean.path == path) {
                            return@let true
                        }
                        musicItemBean.path = path
                        musicItemBean.downloadState = musicBean.downloadState
                        addNewMusic(context, musicItemBean)
                        return@let true
                    }
                }
                return@let false
            }) {
        } else {
            // Reached only when no downloaded entry shares the md5; the new bean is added to the
            // list and then saved.
            val newBean = MusicViewModel.MyMusicBean().apply {
                this.id = musicBean.id
                this.url = musicBean.url
                this.musicName = musicBean.musicName
                this.md5 = musicBean.md5
                this.downloadState = musicBean.downloadState
                this.path = path
                // File.length returns 0 when nothing exists at the path, so size can be 0.
                this.size = File(path).length()
            }
            viewModel.downloadedMusicList.add(newBean)
            addNewMusic(context, newBean)
        }
        viewModel.hotMusicList.let {
            // Only the first hot entry with the same md5 gets the new state, because of the break.
            for (music in it) {
                if (music.md5 == musicBean.md5) {
                    music.downloadState = musicBean.downloadState
                    break
                }
            }
        }
        viewModel.notifyUpdate(MusicViewModel.hotKey(), false)
        viewModel.netMusicQueue.remove(musicBean)
    }

    /**
     * The progress value is not used; each progress event only signals a hot-list refresh with
     * false.
     */
    override fun onDownloadProgress(progress: Int) {
        viewModel.notifyUpdate(MusicViewModel.hotKey(), false)
    }
}
