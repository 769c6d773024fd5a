/*
 * Bridges an upload failure to a RongIM media uploader by calling error(). The error text is not
 * passed on.
 */
package app.channel

import io.rong.imlib.IRongCallback

/**
 * 上传错误回调
 */
class VoiceUploadErrorCallback(
    private val uploader: IRongCallback.MediaMessageUploader
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        // 处理上传错误
        onUploadError(errorMessage)
    }

    private fun onUploadError(errorMessage: String) {
        // 通知上传错误
        uploader.error()
    }
}
