package com.garlerix.model

/** A user as the server sends it. gender: 0 unknown, 1 male, 2 female. */
class UserBean(
    val userId: String = "",
    val nickname: String? = null,
    val avatarUrl: String? = null,
    val gender: Int = 0,
    val accountId: Long = 0,
    /** The IM token of this user. */
    val rongToken: String? = null,
)
