/*
 * Maps a room-entry outcome to a SendResult. On success it also joins the chat with the stored
 * room id, tag, mode and owner flag.
 */
package app.channel

import app.channel.UserModels.SendResult

/**
 * 房间进入结果处理器
 * 用于处理加入房间的结果
 */
class RoomEnterResultHandler(
    private val callback: (SendResult) -> Unit,
    private val roomId: String,
    private val tag: String,
    private val mode: Int,
    private val flag: Boolean
) : Function2<Boolean, Int, Unit> {
    override fun invoke(success: Boolean, code: Int) {
        // 根据错误码处理结果
        if (!success) {
            // On failure, code 405 maps to Black and any other code maps to Failure.
            if (code == 405) {
                // 处于黑名单状态
                callback(SendResult.Black)
            } else {
                // 其他错误情况
                callback(SendResult.Failure)
            }
        } else {
            // 成功进入房间
            callback(SendResult.Success)
        }
        
        // Runs after the callback has already received Success. The join reports to
        // IgnoreResultListener, so a failed join never reaches the caller.
        if (success) {
            // 如果成功进入房间，继续加入聊天室
            UserModels.joinRoom(
                currentSession = AppSession.currentSession(),
                roomId = roomId,
                tag = tag,
                mode = mode,
                isOwner = flag,
                shouldJoinChat = true,
                callback = IgnoreResultListener
            )
        }
    }
}
