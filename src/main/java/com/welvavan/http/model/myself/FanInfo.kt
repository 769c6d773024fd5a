package com.welvavan.http.model.myself

/** A row of a fan list: the fan (followedUserId) and whether the viewer follows back. */
class FanInfo(
    val followedUserId: String = "",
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
