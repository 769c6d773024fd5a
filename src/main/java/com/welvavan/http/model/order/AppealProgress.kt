package com.welvavan.http.model.order

/** One step of an order's appeal. */
class AppealProgress(val content: String = "")
