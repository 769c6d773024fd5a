/*
 * Handles a successful user fetch. It posts a UserDetailEntity built from the item to the view
 * model, then calls the caller's onSuccess, then syncs the matching chat conversation's title and
 * icon.
 */
package app.systemmessage.viewmodel

import app.channel.UserModels
import app.chat.db.DatabaseProxy
import app.user.detail.model.ChannelInfo
import app.user.detail.model.UserDetailEntity

class UserLoadSuccessHandler(
    private val viewModel: UserInfoViewModel,
    private val onSuccess: () -> Unit
) : (UserModels.RoomUserItem) -> Unit {
    
    // @param target 接收到的用户信息数据
    override fun invoke(target: UserModels.RoomUserItem) {
        onUserLoaded(target)
    }

    fun onUserLoaded(target: UserModels.RoomUserItem) {
        // postValue allows this to run off the main thread. Null channel id, name and avatar
        // become empty strings.
        viewModel.messageList.postValue(
            UserDetailEntity(
                target.isFollowing, ChannelInfo(
                    target.channelId ?: "",
                    target.channelName ?: "",
                    target.isLocked,
                    target.channelAvatar ?: ""
                ), target.levelInfo, target.onlineLevel
            ).apply {
                userInfo = target.user
            }
        )
        // onSuccess runs once the value is queued, so observers may not have received it yet.
        onSuccess()
        // Only an existing conversation row is updated, and a null nickname or avatar is stored as
        // "".
        val message = DatabaseProxy.chatInfoDao().getChatInfo(target.user.userId)
        if (message != null) {
            message.title = target.user.nickName ?: ""
            message.iconUrl = target.user.avatarUrl ?: ""
            DatabaseProxy.chatInfoDao().updateChatInfo(message)
        }
    }
}
