/*
 * Completes a RongIM media upload by parsing the uploaded voice URL into a Uri and handing it to
 * the uploader's success method.
 */
package app.channel

import android.net.Uri
import com.garlerix.model.UploadVoiceBean
import io.rong.imlib.IRongCallback

/**
 * 上传成功回调
 */
class VoiceUploadSuccessCallback(
    private val uploader: IRongCallback.MediaMessageUploader
) : (UploadVoiceBean) -> Unit {
    override fun invoke(result: UploadVoiceBean) {
        // 处理上传成功
        onVoiceUploaded(result)
    }

    private fun onVoiceUploaded(result: UploadVoiceBean) {
        // 通知上传成功并传递URL
        uploader.success(Uri.parse(result.voiceUrl))
    }
}
