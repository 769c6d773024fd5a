/*
 * Posted when a scan finishes, and makes the same local-list refresh call as ProgressRunnable.
 */
package app.music.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

internal class FinishRunnable(private val listener: DownloadProgressListener) : Runnable {
    override fun run() {
        listener.viewModel.notifyUpdate(MusicViewModel.localKey(), true)
    }
}
