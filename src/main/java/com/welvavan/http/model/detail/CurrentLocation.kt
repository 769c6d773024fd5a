package com.welvavan.http.model.detail

/** The room a user is in now (rest/user/1.6.2/view): its id, name, cover and type. */
class CurrentLocation(
    val channelId: String = "",
    val channelName: String = "",
    val avatarUrl: String = "",
    val channelType: String? = null,
    /** 1 while the room is locked with a password. */
    val lockedStatus: Int = 0
)
