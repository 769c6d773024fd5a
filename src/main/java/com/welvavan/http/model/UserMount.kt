package com.welvavan.http.model

/** A mount (room entrance effect) a user has; showing is true while it is in use. */
class UserMount(
    val mountId: Int = 0,
    val mount: DecorItem = DecorItem(),
    var showing: Boolean = false,
    val validTimes: String = ""
)
