package com.garlerix.model

import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.model.UserMedal
import com.welvavan.http.model.UserMount

/** A member of a channel as the server sends it. Int flags are 1 for yes; seat -1 is not seated. */
class ChannelUserBean(
    val userId: String = "",
    val accountId: Long = 0,
    val allowToSpeak: Int = 0,
    val allowToType: Int = 0,
    val powerType: String = "",
    val avatarUrl: String? = null,
    val gender: Int = 0,
    val nickname: String? = null,
    val seat: Int = -1,
    val lovenum: Int = 0,
    val status: Int = 0,
    val robot: Int = 0,
    val userAvatarFrame: UserAvatarFrame? = null,
    val mount: UserMount? = null,
    val charmLevel: Int = 0,
    val fortuneLevel: Int = 0,
    val fortuneLevelParentIcon: String? = null,
    val fortuneLevelBannerIcon: String? = null,
    val userMedals: List<UserMedal>? = null,
    val richesRank: Int = 0,
)
