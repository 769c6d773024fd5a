package com.welvavan.http.response.myself

import com.welvavan.http.model.myself.FollowInfo

/** A page of follows; more is 0 on the last page, next the following page's index. */
class FollowListResponse(
    val code: Int = 0,
    val msg: String = "",
    val data: List<FollowInfo>? = null,
    val more: Int = 0,
    val next: String = ""
)
