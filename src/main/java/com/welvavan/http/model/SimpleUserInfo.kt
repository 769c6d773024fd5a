package com.welvavan.http.model

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** The short user card that posts, comments and rooms carry. gender: 1 male, 2 female. */
class SimpleUserInfo(
    val userId: String = "",
    val nickname: String = "",
    val avatarUrl: String = "",
    val gender: Int = 0
) : JsonParcelable() {
    val isMale: Boolean
        get() = gender == 1

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(SimpleUserInfo::class.java)
    }
}
