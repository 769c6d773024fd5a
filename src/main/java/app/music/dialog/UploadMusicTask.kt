/*
 * Uploads a music file as a signed multipart form, keeping the request so that cancelUpload can
 * cancel it.
 */
package app.music.dialog

import android.os.AsyncTask
import app.environment.map.ApiHost
import app.util4.Md5Signer
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.builder.PostFormBuilder
import com.zhy.http.okhttp.request.RequestCall
import java.io.File

class UploadMusicTask (val callback: UploadMusicCallback) : AsyncTask<String, Void, Unit>() {

    private var requestCall: RequestCall? = null
    internal val TAG = "UploadAsyncTask"

    fun cancelUpload() {
        requestCall?.cancel()
    }

    override

    fun doInBackground(vararg params: String) {
        // Params must hold the user id, credential and file path in that order, and the timestamp
        // is in seconds.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // If the path is not an existing regular file, no request is made and no callback fires.
        File(params[2]).let { file ->
            if (file.exists() && file.isFile) {
                val map = mapOf("userId" to params[0], "credential" to params[1], "timestamp" to timestamp)
                // The sign header is computed over the same three form fields.
                requestCall = (OkHttpUtils.post().url(ApiHost.getHost() + "rest/upload/music") as PostFormBuilder).params(map).addFile("file", file.name, file).headers(
                    mapOf("sign" to Md5Signer.sign(map))).build()?.apply {
                    this.execute(UploadCallback(this@UploadMusicTask))
                }
            }
        }
    }
}
