package com.welvavan.potato.data.room

/** A user of a room's member list or blacklist (operate 308); role is BLACKLIST once blacklisted. */
data class RoomUserInfo(
    val userId: String = "",
    val nickname: String = "",
    val avatarUrl: String = "",
    val powerType: String = "",
    val role: String = ""
)
