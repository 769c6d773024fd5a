package com.garlerix.model

import app.channel.GiftBean
import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.model.UserMedal
import com.welvavan.http.model.UserMount

/**
 * A room user as a message or push names them: id, nickname and the gifts they hold; a gift's
 * receiver also by seat and the decorations shown with the gift.
 */
data class UserIncompleteInfo(
    val userId: String,
    val nickName: String?,
    val gifts: MutableList<GiftBean> = mutableListOf(),
    val seat: Int? = null,
    val medalInfo: UserMedal? = null,
    val medals: List<UserMedal> = emptyList(),
    val mountInfo: UserMount? = null,
    val avatarFrameInfo: UserAvatarFrame? = null,
)
