package com.garlerix.model

import androidx.annotation.Keep
import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.model.UserMedal
import com.welvavan.http.model.UserMount

/**
 * A room user as a room action names them (MessageBean's actor and target). role and imgList[0]
 * are the protocol's power type (OWNER, ADMIN, ...); the permission flags are "1" or "0"; seat is
 * the seat (0 to 8), if seated.
 */
@Keep
class MessageUserBean(
    val id: String,
    val name: String? = null,
    val icon_Url: String? = null,
    val role: String? = null,
    val allowToSpeak: String? = null,
    val allowToType: String? = null,
    val imgList: List<String>? = null,
    val lovenum: Int? = null,
    val seat: Int? = null,
    val richesRank: Int? = null,
    val accountLevel: Int? = null,
    val avatarFrame: UserAvatarFrame? = null,
    val medals: List<UserMedal>? = null,
    val mount: UserMount? = null,
    val charmLevel: Int = 0,
    val fortuneLevel: Int = 0,
    val fortuneLevelParentIcon: String? = null,
    val fortuneLevelBannerIcon: String? = null,
)
