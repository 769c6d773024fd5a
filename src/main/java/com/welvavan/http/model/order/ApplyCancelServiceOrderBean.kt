package com.welvavan.http.model.order

/** An order whose buyer asked the god to cancel it. */
class ApplyCancelServiceOrderBean(val orderSn: String = "")
