package com.welvavan.http.model

/**
 * An avatar frame in a user's backpack; showing is true while the user wears it. The flat fields
 * (name, icon, inUse: 1 while worn) are what the room and gift screens read.
 */
class UserAvatarFrame(
    val avatarId: Long = 0,
    val avatarFrame: DecorItem = DecorItem(),
    var showing: Boolean = false,
    val expire: String = "",
    val id: Long = 0,
    val name: String? = null,
    val icon: String? = null,
    val iconWebp: String = "",
    var inUse: Int = 0
) {
    var isSelected = false
}
