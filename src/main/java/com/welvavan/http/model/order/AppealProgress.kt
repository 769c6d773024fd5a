package com.welvavan.http.model.order

/**
 * One step of an order's appeal: its title, text, time and pictures; status 2 a refused step.
 * lastStatus is the status of the step before it (OrderAppealProgressResponse.Progress.handleData).
 */
class AppealProgress(
    val title: String = "",
    val content: String = "",
    val createTime: String = "",
    val status: Int = 0,
    val urls: ArrayList<String>? = null,
    var lastStatus: Int = 0
)
