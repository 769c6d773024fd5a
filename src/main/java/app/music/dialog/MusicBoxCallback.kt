/*
 * Receives music box service events, which may arrive off the main thread, and reposts each one
 * through a main-looper Handler before touching the dialog, since Android views may only be
 * changed on the UI thread. Each event maps to one dialog or list-holder update, and toasts use
 * the dialog's context.
 */
package app.music.dialog

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.music.box.MusicBoxService
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class MusicBoxCallback(val dialog: RoomMusicBoxDialog) : MusicBoxService.MusicBoxServiceCallBack {
    override fun onUrlReady(url: String) {
        Handler(Looper.getMainLooper()).post { dialog.updateFilePath(url) }
    }

    override fun onLoadFinished(finished: Boolean) {
        Handler(Looper.getMainLooper()).post {
            getMusicListHolder(dialog).onLoadFinished(true)
        }
    }

    override fun onNameChanged(name: String) {
        Handler(Looper.getMainLooper()).post { dialog.setSingName(name) }
    }

    override fun onProgressChanged(time: String, position: Int) {
        Handler(Looper.getMainLooper()).post {
            // Time text and bar position are set in one posted task, so they change together.
            dialog.updateProgressTime(time)
            dialog.updateProgressPosition(position)
        }
    }

    override fun showToast(text: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(dialog.context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
