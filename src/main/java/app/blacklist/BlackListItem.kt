package app.blacklist

import app.channel.RoomSession
import app.channel.toChannelUser
import com.garlerix.model.ChannelUserBean
import com.welvavan.potato.data.room.RoomUserInfo
import com.welvavan.potato.model.Equatable

/** A row of the room blacklist dialog: a title or a user. */
interface BlackListItem : Equatable

/** The title row of a section, with its count ("黑名单(2)"). */
class BlackListTitleBean(val title: String, val num: Int) : BlackListItem

/** A user of the room's lists as the room's member, for the blacklist setting. */
fun RoomUserInfo.toMember(): RoomSession.RoomMemberInfo =
    ChannelUserBean(userId = userId, powerType = powerType, avatarUrl = avatarUrl, nickname = nickname).toChannelUser()
