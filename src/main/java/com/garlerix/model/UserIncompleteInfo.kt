package com.garlerix.model

import app.channel.GiftBean
import app.channel.RoomSession
import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.model.UserMedal
import com.welvavan.http.model.UserMount

/**
 * A room user as a message or push names them: id, nickname and the gifts they hold; a gift's
 * receiver also by seat and the decorations shown with the gift. A room action's user
 * (MessageUserBean, RoomSession.RoomMemberInfo) also carries the role, the mic and chat
 * permissions, the seat (seatIndex), the love count and the levels; null where not told.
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
    val avatarUrl: String? = null,
    val role: RoomSession.MemberRole? = null,
    val canSendMessage: Boolean? = null,
    val canSendAudio: Boolean? = null,
    val loveCount: Int? = null,
    val seatIndex: Int? = null,
    val richesRank: Int? = null,
    val accountLevel: Int? = null,
    val avatarFrame: UserAvatarFrame? = null,
    val mount: UserMount? = null,
    val charmLevel: Int = 0,
    val fortuneLevel: Int = 0,
    val fortuneLevelParentIcon: String? = null,
    val fortuneLevelBannerIcon: String? = null,
)
