/*
 * Adapts an upload result to a (success, url) callback: each UploadImageBean logs its imgUrl, then
 * reports true with that URL.
 */
package app.channel

import android.util.Log

import com.garlerix.model.UploadImageBean

class ImageUploadCallback(private val callback: (Boolean, String?) -> Unit) :
    (UploadImageBean) -> Unit {
    override fun invoke(it: UploadImageBean) {
        onImageUploaded(it)
    }

    private fun onImageUploaded(it: UploadImageBean) {
        Log.d("xyz", "successful imgUrl: " + it.imgUrl)
        callback(true, it.imgUrl)
    }
}
