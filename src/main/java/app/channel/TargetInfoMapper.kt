/*
 * Converts a TargetInfoBean into a RoomUserItem and passes it to the callback; fields read from
 * missing nullable parts stay null.
 */
package app.channel

import com.garlerix.model.TargetInfoBean

/**
 * 类用于将 TargetInfoBean 转换为 RoomUserItem 并通过回调函数传递
 *
 * @param callback 一个接受 RoomUserItem 作为参数的回调函数
 */
class TargetInfoMapper(private val callback: (UserModels.RoomUserItem) -> Unit) : ((TargetInfoBean) -> Unit) {
  /**
   * 收到 TargetInfoBean 时调用此方法，将其转换为 RoomUserItem 后回调
   *
   * @param it TargetInfoBean 的实例
   */
  override fun invoke(it: TargetInfoBean) {
    val user = it.user.toUserInfo()
    val userInChannel = it.userInChannel?.toChannelUser()
    // Only exactly 1 counts as following; 0 or any other value gives false.
    val isFollowing = it.following == 1L
    // A missing currentLocation gives false, because null == 1 is false.
    val isLocked = it.currentLocation?.lockedStatus == 1
    // This and the next two values are null when currentLocation is missing.
    val channelId = it.currentLocation?.channelId
    val channelName = it.currentLocation?.channelName
    val avatarUrl = it.currentLocation?.avatarUrl
    val levelInfo = it.levelInfo?.toLevelInfo()
    val anchorLevel = it.charmLevelInfo?.toCharmLevel()
    val onlineLevel = it.onlineLevel
    callback.invoke(
      UserModels.RoomUserItem(
        isFollowing = isFollowing,
        isLocked = isLocked,
        channelId = channelId,
        channelName = channelName,
        channelAvatar = avatarUrl,
        levelInfo = levelInfo,
        anchorLevel = anchorLevel,
        onlineLevel = onlineLevel,
        user = user,
        userInChannel = userInChannel
      )
    )
  }
}
