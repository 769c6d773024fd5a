/*
 * When the channel's user list arrives, stores it as the session's seated users and then reports
 * success with an empty message.
 */
package app.channel

import com.garlerix.model.ChannelUserBean

/**
 * 用户列表回调包装类
 */
class UserListCallback(
    private val roomSession: RoomSession,
    private val callback: (Boolean, String) -> Unit
) : (List<ChannelUserBean>) -> Unit {
    override fun invoke(users: List<ChannelUserBean>) {
        // 更新用户信息
        roomSession.updateSeatedUsers(users)
        // 返回成功结果
        callback(true, "")
    }
}
