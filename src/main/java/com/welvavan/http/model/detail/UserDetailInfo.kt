package com.welvavan.http.model.detail

import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.model.UserMedal

/** rest/user/1.6.2/view: the user, whether the viewer follows them (following 1) and the page's tabs. */
class UserDetailInfo(
    val user: User = User(),
    val following: Int = 0,
    val tag: List<Tag> = emptyList(),
    val photoAlbum: List<String> = emptyList(),
    val currentLocation: CurrentLocation? = null
) {
    class User(
        val userId: String = "",
        val nickname: String = "",
        val avatarUrl: String = "",
        val gender: Int = 0,
        val accountId: Long = 0,
        val signature: String = "",
        val userBaseInfo: BaseInfo = BaseInfo(),
        val userAvatarFrame: UserAvatarFrame? = null,
        val level: LevelInfo = LevelInfo(),
        val userMedals: List<UserMedal> = emptyList()
    )

    /** How many users this user follows and how many follow them. */
    class BaseInfo(val following: Int = 0, val followers: Int = 0)
}
