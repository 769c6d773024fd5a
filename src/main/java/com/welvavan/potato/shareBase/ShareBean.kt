package com.welvavan.potato.shareBase

/**
 * The share card sent to a friend as a private message (JSON, message type 2). Types: 1 room,
 * 2 guild, 3 activity (reportId, reportScene and reportExtra in extra) and 4 page; value is the
 * room id, guild id or page url.
 */
class ShareBean(
    val title: String = "",
    val content: String = "",
    val imageUrl: String? = null,
    val type: Int = 0,
    val value: String = "",
    val extra: Map<String, String>? = null
)
