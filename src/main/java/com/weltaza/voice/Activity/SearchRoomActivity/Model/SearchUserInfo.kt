package com.weltaza.voice.Activity.SearchRoomActivity.Model

/** A user found by search; targetName is the room the user is in, if any; gender 2 is a woman. */
class SearchUserInfo(
    val userId: String = "",
    val accountId: String = "",
    val nickname: String = "",
    val avatarUrl: String = "",
    val gender: Int = 0,
    val targetName: String? = null
)
