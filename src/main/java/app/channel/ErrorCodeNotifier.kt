/*
 * Reports a failed media upload to its callback with false, an empty string and the numeric value
 * of the RongIMClient error code.
 */
package app.channel

import io.rong.imlib.RongIMClient

/**
 * 错误码通知器类
 * 负责通知上传失败并传递错误码
 */
class ErrorCodeNotifier(
    private val mediaUploadCallback: MediaUploadCallback,
    private val errorCode: RongIMClient.ErrorCode
) : () -> Unit {

    override fun invoke() {
        // 通知上传失败并传递错误码
        mediaUploadCallback.callback(false, "", errorCode.value)
    }
}
