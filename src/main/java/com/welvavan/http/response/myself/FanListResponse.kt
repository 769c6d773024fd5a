package com.welvavan.http.response.myself

import com.welvavan.http.model.myself.FanInfo

/** A page of fans; more is 0 on the last page, next the following page's index. */
class FanListResponse(
    val code: Int = 0,
    val msg: String = "",
    private val data: List<FanInfo>? = null,
    val more: Int = 0,
    val next: String = ""
) {
    fun getData(): List<FanInfo>? = data
}
