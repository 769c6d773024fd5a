package com.welvavan.http.model.chat

/**
 * rest/accompany/1.6/god_detail/private_info: the order between the two chat users, shown as a
 * card at the top of the private chat; currentTime is the server's clock for its countdown.
 */
class PrivateChatCardRecommendInfo(val currentTime: Long = 0, val orderInfo: OrderCardInfo? = null) {
    class OrderCardInfo(
        val orderSn: String = "",
        val orderItem: String = "",
        val createTime: Long = 0,
        val effectiveTime: Long = 0,
        val orderStatus: Int = 0,
        val placeUserId: String = "",
        val targetUserId: String = ""
    )
}
