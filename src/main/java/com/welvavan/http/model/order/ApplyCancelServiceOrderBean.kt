package com.welvavan.http.model.order

/** An order whose buyer asked the god to cancel it: content is the request shown to the god, place* the buyer. */
class ApplyCancelServiceOrderBean(
    val orderSn: String = "",
    val content: String = "",
    val placeUserId: String = "",
    val placeNickname: String = "",
    val placeAvatarUrl: String = ""
)
