package com.welvavan.potato.data.room

import app.blacklist.BlackListItem

/** A user of a room's member list or blacklist (operate 308); powerType is BLACKLIST once blacklisted. */
data class RoomUserInfo(
    val userId: String = "",
    val nickname: String = "",
    val avatarUrl: String = "",
    val powerType: String = ""
) : BlackListItem
