package com.welvavan.http.model.union

/** A guild's own data: name, ids, pictures, introduction and its voice room. */
class UnionInfo(
    val guildId: String = "",
    var guildName: String = "",
    val shortId: String = "",
    val guildMembers: Int = 0,
    val createTime: String = "",
    var avatarUrl: String = "",
    val rankIconUrl: String = "",
    var coverUrl: String = "",
    var introduction: String = "",
    val guildChannel: GuildChannel = GuildChannel(),
    /** The guild's share page, which the share sheet sends. */
    val guildShareUrl: String = ""
) {
    /** The guild's voice room. */
    class GuildChannel(val channelId: String = "", val channelName: String = "", val avatarUrl: String = "")
}
