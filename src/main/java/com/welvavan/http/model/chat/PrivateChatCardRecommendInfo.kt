package com.welvavan.http.model.chat

import com.welvavan.http.model.home.veldator.GodSkillItem

/**
 * rest/accompany/1.6/god_detail/private_info: the order between the two chat users, shown as a
 * card at the top of the private chat; currentTime is the server's clock for its countdown.
 */
class PrivateChatCardRecommendInfo(
    val currentTime: Long = 0,
    val orderInfo: OrderCardInfo? = null,
    val godInfo: GodCardInfo? = null
) {
    class OrderCardInfo(
        val orderSn: String = "",
        val orderItem: OrderItem = OrderItem(),
        val createTime: Long = 0,
        val effectiveTime: Long = 0,
        val orderStatus: Int = 0,
        val placeUserId: String = "",
        val targetUserId: String = ""
    )

    class OrderItem(val skillIcon: String = "", val diamonds: Int = 0, val quantity: Int = 0)

    /** The other user's play-with card when there is no order: skills, online state, introduction. */
    class GodCardInfo(
        val skills: List<GodSkillItem> = emptyList(),
        val online: Int = 0,
        val lastLoginTime: Long = 0,
        val introduce: String = "",
        val totalComplete: Int = 0
    )
}
