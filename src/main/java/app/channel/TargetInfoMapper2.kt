/*
 * Converts a TargetInfoBean into a UserModels.RoomUserItem and passes it to the success callback.
 * following equal to 1 and lockedStatus equal to 1 become true flags. A null currentLocation gives
 * false for locked and null for the channel id, name and avatar. The level, charm and channel-user
 * parts go through ChannelConverters only when they are present; otherwise they stay null.
 */
package app.channel

import com.garlerix.model.TargetInfoBean

class TargetInfoMapper2(private val successCallback: (UserModels.RoomUserItem) -> Unit) {
    fun mapTargetInfo(info: TargetInfoBean) {
        val locked = info.currentLocation?.lockedStatus == 1
        successCallback(
            UserModels.RoomUserItem(
                info.following == 1L,
                locked,
                info.currentLocation?.channelId,
                info.currentLocation?.channelName,
                info.currentLocation?.avatarUrl,
                info.levelInfo?.let { ChannelConverters.toLevelInfo(it) },
                info.charmLevelInfo?.let { ChannelConverters.toCharmLevel(it) },
                info.onlineLevel,
                ChannelConverters.toUser(info.user),
                info.userInChannel?.let { ChannelConverters.toChannelUser(it) }
            )
        )
    }
}
