/*
 * Tracks one network song's download. It copies the task's status and progress onto the song's
 * fields and reports each change through the download callback by song id.
 */
package app.music.dialog

import android.content.Context
import app.callback.DownloadManager
import com.liulishuo.filedownloader.BaseDownloadTask
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

class MusicDownloadListener(
    private val musicInfo: MusicViewModel.NetMusic,
    private val callback: MusicViewModel.MusicDownloadCallback,
    private val context: Context
) : DownloadManager.DownloadCallback {

    override fun onStatusChanged(task: BaseDownloadTask?) {
        task?.also {
            // Download status codes: -3 completed, -2 paused, -1 error, 6 started.
            when (task.status.toInt()) {
                -3 -> {
                    musicInfo.downloadState = MusicViewModel.MusicNetStateType.Finish
                    // The state is set to Finish before the callback runs, and the callback gets
                    // the task's file path along with the song.
                    callback.onDownloaded(context, musicInfo.url, musicInfo, task.path)
                }
                -2 -> musicInfo.downloadState = MusicViewModel.MusicNetStateType.Pause
                -1 -> {
                    musicInfo.downloadState = MusicViewModel.MusicNetStateType.UnLoad
                    callback.onError("歌曲：${musicInfo.musicName} 下载失败")
                }
                6 -> musicInfo.downloadState = MusicViewModel.MusicNetStateType.Loading
            }
            // An update is sent for every non-null task, even when the status matches no case and
            // the state is unchanged.
            callback.onUpdate(musicInfo.id)
        }
    }

    override fun onProgress(progress: Int) {
        musicInfo.progress = progress
        callback.onUpdate(musicInfo.id)
    }
}
