/*
 * Posted by the throttled progress handler, and asks the view model to refresh the local list.
 */
package app.music.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

internal class ProgressRunnable(private val listener: DownloadProgressListener) : Runnable {
    override fun run() {
        listener.viewModel.notifyUpdate(MusicViewModel.localKey(), true)
    }
}
