package com.welvavan.http.model.room

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable
import com.welvavan.potato.data.room.RoomUserInfo

/** A room's detail page (operate 316): the room, its owner, its guild (null when none) and its admins. */
class ChannelDetailInfo(
    val channelInfo: ChannelInfo = ChannelInfo(),
    val guildInfo: GuildInfo? = null,
    val channelAdminUsers: List<RoomUserInfo> = emptyList()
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
        val guildName: String = "",
        val shortId: String = "",
        val avatarUrl: String = ""
    )

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(ChannelDetailInfo::class.java)
    }
}
