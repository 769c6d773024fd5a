package com.welvavan.http.model

/** A medal a user has; showing is true while it is worn. */
class UserMedal(
    val medalId: Long = 0,
    val medal: DecorItem = DecorItem(),
    var showing: Boolean = false,
    val expire: String = ""
)
