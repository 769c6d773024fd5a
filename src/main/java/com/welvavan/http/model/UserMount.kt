package com.welvavan.http.model

/** A mount the user owns. inUse: 1 while ridden. */
class UserMount(
    val id: Long = 0,
    val mountId: Long = 0,
    val name: String? = null,
    val icon: String? = null,
    var inUse: Int = 0,
    val validTimes: String? = null,
    val expire: String? = null,
) {
    var isSelected = false
}
