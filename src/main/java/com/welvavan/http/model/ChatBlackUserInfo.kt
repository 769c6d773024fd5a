package com.welvavan.http.model

import com.welvavan.http.model.detail.JsonParcel

/** A user on the logged-in user's blacklist (rest/user/1.1/black_list/list). gender 1 is male. */
class ChatBlackUserInfo(
    val userId: String = "",
    val nickname: String = "",
    val avatarUrl: String = "",
    val gender: Int = 0
) : JsonParcel() {
    companion object {
        @JvmField
        val CREATOR = Creator(ChatBlackUserInfo::class.java)
    }
}
