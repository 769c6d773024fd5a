package com.welvavan.http.model.detail

/** The guild a user belongs to, as shown on their page. */
class GuildInfo(
    val guildId: String = "",
    val guildName: String = "",
    val guildLogo: String = ""
)
