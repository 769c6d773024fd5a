package com.welvavan.http.model.myself

/** A row of a follow list: the followed user (followingUserId) and the follow state. */
class FollowInfo(
    val userId: String = "",
    val followingUserId: String = "",
    val nickname: String? = null,
    val avatarUrl: String? = null,
    val gender: Int = 0,
    val signature: String? = null,
    val fortuneLevel: String = "",
    val charmLevel: String = "",
    val userMedals: String = "",
    val onlineLevel: String = "",
    val currentLocation: CurrentLocation? = null,
    /** 2: both follow each other. */
    var bothStatus: Int = 0
)
