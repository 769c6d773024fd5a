/*
 * Relays scan progress and completion to the view model on the main thread, throttling how often
 * progress refreshes are posted.
 */
package app.music.dialog

import android.os.Handler
import android.os.Looper
import app.media.ScanCallback
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel

class DownloadProgressListener(val viewModel: MusicViewModel) : ScanCallback {

    var lastUpdateTime: Long = 0

    override fun onProgress() {
        val curTime = System.currentTimeMillis()
        // The gap must be strictly over 500 ms, so calls at 1000, 1300 and 1600 post only at 1000
        // and 1600.
        if (curTime - lastUpdateTime > 500) {
            lastUpdateTime = curTime
            Handler(Looper.getMainLooper()).post(ProgressRunnable(this))
        }
    }

    override fun finish() {
        Handler(Looper.getMainLooper()).post (FinishRunnable(this))
    }
}
