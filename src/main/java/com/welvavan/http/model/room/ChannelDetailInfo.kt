package com.welvavan.http.model.room

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable
import com.welvavan.potato.data.room.RoomUserInfo

/** A room's detail page (operate 316): the room, its owner, its guild (null when none) and its admins. */
class ChannelDetailInfo(
    val channelInfo: ChannelInfo = ChannelInfo(),
    val guildInfo: GuildInfo? = null,
    val channelAdminUsers: List<ChannelAdminInfo> = emptyList()
) : JsonParcelable() {
    class ChannelInfo(
        val channelName: String = "",
        val avatarUrl: String = "",
        val labelName: String = "",
        val ownerId: String = "",
        val ownerAccountid: String = "",
        val ownerNickname: String = "",
        val ownerAvatarUrl: String = ""
    )

    class GuildInfo(
        val guildId: String = "",
        val guildName: String = "",
        val shortId: String = "",
        val avatarUrl: String = ""
    )

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(ChannelDetailInfo::class.java)
    }
}

/** An admin of the detail page's list: a room user as operate 308 lists them. */
typealias ChannelAdminInfo = RoomUserInfo
