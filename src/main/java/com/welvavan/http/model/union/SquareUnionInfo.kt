package com.welvavan.http.model.union

/** A guild as the square and the search list show it. */
class SquareUnionInfo(
    val guildId: String = "",
    val guildName: String = "",
    val shortId: String = "",
    val avatarUrl: String = "",
    val rankIconUrl: String = ""
)
