package com.welvavan.http.model

/** A medal the user owns. inUse: 1 while shown. */
class UserMedal(
    val id: Long = 0,
    val name: String? = null,
    val icon: String? = null,
    var inUse: Int = 0,
    val expire: String? = null,
) {
    var isSelected = false
}
