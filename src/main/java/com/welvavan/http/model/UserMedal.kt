package com.welvavan.http.model

/**
 * A medal a user has; showing is true while it is worn. The flat fields (name, icon, inUse: 1
 * while shown) are what the room and gift screens read.
 */
class UserMedal(
    val medalId: Long = 0,
    val medal: DecorItem = DecorItem(),
    var showing: Boolean = false,
    val expire: String = "",
    val id: Long = 0,
    val name: String? = null,
    val icon: String? = null,
    var inUse: Int = 0
) {
    var isSelected = false
}
