package com.welvavan.http.model.union

/** A guild's own data: name, ids, pictures, introduction and its voice room. */
class UnionInfo(
    val guildId: String = "",
    val guildName: String = "",
    val shortId: String = "",
    val guildMembers: Int = 0,
    val createTime: String = "",
    val avatarUrl: String = "",
    val rankIconUrl: String = "",
    val coverUrl: String = "",
    var introduction: String = "",
    val guildChannel: GuildChannel = GuildChannel()
) {
    /** The guild's voice room. */
    class GuildChannel(val channelId: String = "", val channelName: String = "", val avatarUrl: String = "")
}
