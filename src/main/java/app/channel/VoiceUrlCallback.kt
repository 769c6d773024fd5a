/*
 * Reports a successful voice upload, passing the file URL as a string and error code 0.
 */
package app.channel

import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage

/**
 * 语音URL回调类
 * 负责处理语音消息上传成功后的回调
 */
class VoiceUrlCallback(
    private val mediaUploadCallback: MediaUploadCallback,
    private val message: Message
) : () -> Unit {

    /**
     * The message content must be an HQVoiceMessage, or the cast throws.
     */
    override fun invoke() {
        // 上传成功后回调，传递语音URL
        mediaUploadCallback.callback(true, (message.content as HQVoiceMessage).fileUrl.toString(), 0)
    }
}
