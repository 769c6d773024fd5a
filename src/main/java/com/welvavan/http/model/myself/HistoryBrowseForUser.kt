package com.welvavan.http.model.myself

/** The fields of a browsed user, read from HistoryBrowseInfo.history. */
class HistoryBrowseForUser(
    val userId: String = "",
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val gender: Int = 0,
    val signature: String? = null,
    val fortuneLevel: String = "",
    val charmLevel: String = "",
    val userMedals: String = "",
    val onlineLevel: String = ""
)
