package app.room.user

import app.channel.RoomSession
import app.channel.toChannelUser
import com.garlerix.model.ChannelUserBean
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomBean

/** A user of the room's user list as the room's member, for the admin setting. */
fun RoomBean.UserInfo.toRoomUser(): RoomSession.RoomMemberInfo =
    ChannelUserBean(userId = userId, powerType = powerType, avatarUrl = avatarUrl, nickname = nickname).toChannelUser()
