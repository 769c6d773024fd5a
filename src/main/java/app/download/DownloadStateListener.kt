/*
 * Turns download status changes into log lines and, for completed or failed downloads, a call to
 * the optional onResult with the task's path. Progress updates are ignored.
 */
package app.download

import android.util.Log
import app.callback.DownloadManager
import app.task.DownloadTask

class DownloadStateListener(
    private val onResult: ((filepath: String, start: Boolean, success: Boolean) -> Unit)?) : DownloadManager.DownloadCallback {

    override fun onProgress(progress: Int) {
    }

    override fun onStatusChanged(task: DownloadTask?) {
        task?.apply {
            // The status is converted to Int before matching. Any value not listed is neither
            // logged nor reported, and a null task is skipped entirely.
            when (this.status.toInt()) {
                //开始状态
                6 -> Log.i(DownloadHelper.TAG, "download on start ${this.filename}")
                //download completed
                -3 -> {
                    Log.i(DownloadHelper.TAG, "download on completed ${this.path} ${this.filename}")
                    // Both reporting calls pass false for the start flag, so the start status
                    // never reaches onResult.
                    onResult?.invoke(this.path, false, true)
                }
                //错误状态
                -1 -> {
                    Log.i(DownloadHelper.TAG, "download on error ${this.filename}")
                    onResult?.invoke(this.path, false, false)
                }
                //暂停状态
                -2 -> Log.i(DownloadHelper.TAG, "download on paused ${this.filename}")

            }
        }
    }
}
