/*
 * Refreshes the dialog's local music views from the shared view model. A reset redraws the whole
 * list and the scanned count. An incremental call updates only the upload buttons registered in
 * the dialog's localButtons map, keyed by file path.
 */
package app.music.dialog

import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class LocalMusicRefreshAction(
    private val dialog: RoomMusicBoxDialog
) : (Boolean) -> Unit {
    override fun invoke(reset: Boolean) {
        if (reset) {
            dialog.musicAdapter?.notifyDataSetChanged()
            dialog.localCountText?.text =
                "本地扫描到${MusicViewModelHolder.viewModel.scannedLocalMusics.size}首音乐"
        } else {
            // Only songs whose path still has a registered button are touched. UnUpLoad and Finish
            // get their last status, and then their entry is removed, so later calls skip that
            // path. Pause and Loading keep the entry for further updates.
            MusicViewModelHolder.viewModel.localMusics.forEach { musicInfo ->
                if (dialog.localButtons[musicInfo.path] != null) {
                    // Progress is applied in every state, including those whose entry is removed
                    // below.
                    dialog.localButtons[musicInfo.path]?.setProgress(musicInfo.upLoadProgress)
                    when (musicInfo.upLoadType) {
                        MusicViewModel.MusicNetStateType.UnUpLoad -> {
                            dialog.localButtons[musicInfo.path]?.setStatus(MusicButton.MusicStatus.STATUS_UPLOAD)
                            dialog.localButtons.remove(musicInfo.path)
                        }
                        MusicViewModel.MusicNetStateType.Finish -> {
                            dialog.localButtons[musicInfo.path]?.setStatus(MusicButton.MusicStatus.STATUS_UPLOADED)
                            dialog.localButtons.remove(musicInfo.path)
                        }
                        MusicViewModel.MusicNetStateType.Pause -> {
                            dialog.localButtons[musicInfo.path]?.setStatus(MusicButton.MusicStatus.STATUS_UPLOAD)
                        }
                        MusicViewModel.MusicNetStateType.Loading -> {
                            dialog.localButtons[musicInfo.path]?.setStatus(MusicButton.MusicStatus.STATUS_LOADING)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
