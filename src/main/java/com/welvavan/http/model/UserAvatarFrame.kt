package com.welvavan.http.model

/** An avatar frame the user owns. inUse: 1 while worn. */
class UserAvatarFrame(
    val id: Long = 0,
    val name: String? = null,
    val icon: String? = null,
    val avatarFrame: String? = null,
    var inUse: Int = 0,
    val expire: String? = null,
) {
    var isSelected = false
}
