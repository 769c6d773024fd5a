package com.welvavan.potato.circle.topic.action.guild

import com.welvavan.http.model.detail.GuildInfo

/** The user's guild on their information tab, or that they have none. */
class GuildInfoViewBinder(private val isMyself: Boolean, private val guildInfo: GuildInfo?) : InfoRowAdapter() {
    override fun text(): String = guildInfo?.let { "公会 ${it.guildName} ID:${it.guildId}" } ?: if (isMyself) "你还没有加入公会" else "Ta还没有加入公会"
}
