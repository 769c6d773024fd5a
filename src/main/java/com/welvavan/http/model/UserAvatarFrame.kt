package com.welvavan.http.model

/** An avatar frame in a user's backpack; showing is true while the user wears it. */
class UserAvatarFrame(
    val avatarId: Long = 0,
    val avatarFrame: DecorItem = DecorItem(),
    var showing: Boolean = false,
    val expire: String = ""
)
