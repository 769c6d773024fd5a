/*
 * Detail data for one user: follow state, current channel, level and online level. User info is
 * nullable and is set after construction.
 */
package app.user.detail.model

import app.channel.UserModels

/**
 * @param isFollow 是否已关注该用户
 */
data class UserDetailEntity(
    val isFollow: Boolean, val currentChannel: ChannelInfo,
    val levelInfo: UserModels.LevelInfo?,
    val onlineLevel: Int
) {
    var userInfo: UserModels.UserInfo? = null
}
