package com.welvavan.http.model.order

/** An accompany order: orderSn its number, orderStatus where it stands, placeUserId the buyer. */
class OrderBean(val orderSn: String = "", var orderStatus: Int = 0, val placeUserId: String = "", val isAlreadyEvaluate: Boolean = false)
