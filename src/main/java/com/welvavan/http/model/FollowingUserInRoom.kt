package com.welvavan.http.model

/** A followed user who is in a room now: the message page's row of avatars joins that room. */
class FollowingUserInRoom(
    val userId: String = "",
    val nickname: String = "",
    val avatarUrl: String = "",
    val channelId: String = ""
)
