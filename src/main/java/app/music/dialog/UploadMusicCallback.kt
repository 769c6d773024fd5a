/*
 * Receives upload results: an error with a cancel flag, integer progress, or the uploaded URL.
 */
package app.music.dialog

interface UploadMusicCallback {

    fun onUploadError(canceled: Boolean)

    fun onProgress(progress: Int)

    fun onUploadSuccess(url: String)
}
