package com.garlerix.model

import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.model.UserMedal
import com.welvavan.http.model.UserMount

/** A user as the server sends it. gender: 0 unknown, 1 male, 2 female. */
class UserBean(
    val userId: String = "",
    val nickname: String? = null,
    val avatarUrl: String? = null,
    val gender: Int = 0,
    val accountId: Long = 0,
    /** The IM token of this user. */
    val rongToken: String? = null,
    val birthday: String? = null,
    val signature: String? = null,
    val followers: Int = 0,
    val following: Int = 0,
    var coverUrl: String? = null,
    val userAvatarFrame: UserAvatarFrame? = null,
    val userMedals: List<UserMedal>? = null,
    var userMount: UserMount? = null,
    /** 1 when the user is a god (a paid companion). */
    val god: Int = 0,
    /** 1 while the user's teenager mode is on. */
    var userTeenMode: Int = 0,
) {
    val isBigGod: Boolean
        get() = god == 1
}
