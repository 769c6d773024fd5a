/*
 * Maps a send outcome to a SendResult for the caller. On success it follows up with
 * UserModels.joinRoom, whose result goes to QuietResultListener.
 */
package app.channel

import app.channel.UserModels.SendResult

/**
 * 发送结果处理器
 * 用于处理发送消息后的结果
 */
class SendResultHandler(
    private val callback: (SendResult) -> Unit,
    private val roomId: String,
    private val mode: Int
) : (Boolean, String, Int) -> Unit {
    override fun invoke(success: Boolean, message: String, code: Int) {
        // 根据错误码处理结果
        if (!success) {
            // On failure, code 405 yields Black and any other code yields Failure. The code is
            // unused on success.
            if (code == 405) {
                // 处于黑名单状态
                callback(SendResult.Black)
            } else {
                // 其他错误情况
                callback(SendResult.Failure)
            }
        } else {
            // 成功发送消息
            callback(SendResult.Success)
        }
        
        if (success) {
            // 如果成功发送消息，继续加入聊天室
            UserModels.joinRoom(AppSession.currentSession(), roomId, message, mode, false, true, QuietResultListener)
        }
    }
}
