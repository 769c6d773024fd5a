/*
 * Adapts upload HTTP events to the task's UploadMusicCallback, parsing the reply into
 * UploadMusicFileBean with Gson.
 */
package app.music.dialog

import android.util.Log
import com.google.gson.Gson
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.UploadMusicFileBean
import com.zhy.http.okhttp.callback.Callback
import okhttp3.Call
import okhttp3.Response

internal class UploadCallback (private val task : UploadMusicTask) : Callback<UploadMusicFileBean>() {

    override fun parseNetworkResponse(response: Response?, id: Int) =
        try {
            Gson().fromJson(response?.body?.string(), UploadMusicFileBean::class.java)
        } catch (e: Exception) {
            Log.d(task.TAG, e.toString())
            null
        }

    override fun onResponse(response: UploadMusicFileBean?, id: Int) {
        if (response == null) {
            task.callback.onUploadError(false)
        } else {
            // Only the music URL from the reply's data is passed on.
            task.callback.onUploadSuccess(response.data.musicUrl)
        }
    }

    override fun onError(call: Call?, e: Exception?, id: Int) {
        // A null call counts as not cancelled.
        task.callback.onUploadError(call?.isCanceled() ?: false)
    }

    override fun inProgress(progress: Float, total: Long, id: Int) {
        // The value is scaled by 100 and truncated, so 0.437 becomes 43.
        task.callback.onProgress((progress * 100).toInt())
    }
}
