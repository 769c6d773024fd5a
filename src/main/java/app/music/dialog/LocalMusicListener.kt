/*
 * Handles the outcome of saving a local song. Both outcomes drop the path's pending entry and
 * refresh the local list. A save also records the file's md5 and reloads My list, and an error
 * shows its text.
 */
package app.music.dialog

import android.content.Context
import app.media.addUploadedMd5
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

internal class LocalMusicListener(private val viewModel: MusicViewModel) : MusicViewModel.LocalMusicCallback {

    override fun onMusicSaved(context: Context, path: String, localMusicInfoBean: MusicViewModel.LocalMusicInfoBean) {
        // The entry is removed only when the path maps to a non-null value.
        viewModel.pendingLocalPaths[path]?.let {
            viewModel.pendingLocalPaths.remove(path)
        }
        addUploadedMd5(context, localMusicInfoBean.localFileMD5)
        // Songs not flagged as imported are also removed through the holder's view model.
        if (!localMusicInfoBean.impor) {
            MusicViewModelHolder.viewModel.removeLocalMusic(context, localMusicInfoBean, true)
        }
        viewModel.notifyUpdate(MusicViewModel.localKey(), false)
        viewModel.localMusicList.remove(localMusicInfoBean)
        // My list is loaded again, so that 我的歌单 shows the song on return.
        viewModel.loadMyMusic()
    }

    override fun refresh() {
        viewModel.notifyUpdate(MusicViewModel.localKey(), false)
    }

    override fun onMusicError(path: String, text: String) {
        viewModel.pendingLocalPaths[path]?.let {
            viewModel.pendingLocalPaths.remove(path)
        }
        viewModel.apply {
            notifyUpdate(MusicViewModel.localKey(), false)
            showMessage(text)
        }
    }
}
