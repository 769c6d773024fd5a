package com.welvavan.http.model

/**
 * A mount (room entrance effect) a user has; showing is true while it is in use. The flat fields
 * (name, icon, inUse: 1 while ridden) are what the room and gift screens read.
 */
class UserMount(
    val mountId: Int = 0,
    val mount: DecorItem = DecorItem(),
    var showing: Boolean = false,
    val validTimes: String = "",
    val id: Long = 0,
    val name: String? = null,
    val icon: String? = null,
    var inUse: Int = 0,
    val expire: String? = null
) {
    var isSelected = false

    /** The mount the user rides, as the gift dialog's decoration page sets it (this entry itself). */
    val userMount: UserMount
        get() = this
}
