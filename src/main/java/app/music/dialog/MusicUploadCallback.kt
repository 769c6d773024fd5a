/*
 * Follows one local song's upload. Progress and errors update the song's state and refresh the
 * list. A finished upload is submitted to the music list service before the song is marked
 * uploaded.
 */
package app.music.dialog

import android.content.Context
import app.channel.ServiceLocator
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import java.io.File

class MusicUploadCallback(
    private val musicInfo: MusicViewModel.LocalMusicInfoBean,
    private val viewModel: MusicViewModel.LocalMusicCallback,
    private val uploadId: String,
    private val musicFile: File,
    private val context: Context
) : UploadMusicCallback {

    /**
     * A true isRefresh shows a cancel message instead of a failure message. Both cases reset the
     * song to UnUpLoad with progress 0.
     */
    override fun onUploadError(isRefresh: Boolean) {
        musicInfo.upLoadType = MusicViewModel.MusicNetStateType.UnUpLoad
        musicInfo.upLoadProgress = 0
        viewModel.refresh()
        viewModel.showError(musicInfo.path, if(isRefresh) "取消上传" else "上传失败")
    }

    override fun onProgress(progress: Int) {
        musicInfo.upLoadType = MusicViewModel.MusicNetStateType.Loading
        // Only refresh when progress advanced by more than 10 points.
        if (progress - musicInfo.upLoadProgress > 10) {
            // For example, with 20 stored, a progress of 31 stores 31 and refreshes, while 30 only
            // sets the state to Loading.
            musicInfo.upLoadProgress = progress
            viewModel.refresh()
        }
    }

    override fun onUploadSuccess(musicUrl: String) {
        // The state stays Loading until this submit answers. A song without a singer tag is sent
        // with an empty singer.
        ServiceLocator.musicListResponse().submit(
            uploadId,
            musicInfo.title,
            musicInfo.singer ?: "",
            musicUrl,
            musicFile.length()
        ) { success, message ->
            if (success) {
                // Finish and 100 are set only after the server accepts the submit. A rejection
                // resets the song like an upload error, but without a refresh call.
                musicInfo.upLoadType = MusicViewModel.MusicNetStateType.Finish
                musicInfo.upLoadProgress = 100
                viewModel.addUploaded(context, musicInfo.path, musicInfo)
            } else {
                musicInfo.upLoadType = MusicViewModel.MusicNetStateType.UnUpLoad
                musicInfo.upLoadProgress = 0
                viewModel.showError(musicInfo.path, message)
            }
        }
    }

}
