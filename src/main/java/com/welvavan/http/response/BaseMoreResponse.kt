package com.welvavan.http.response

/** A response page: more is 1 while pages follow, next is the cursor of the next page. */
abstract class BaseMoreResponse<T>(code: Int = 0, var more: Int = 0, msg: String = "", var next: String = "", data: T? = null) :
    BaseResponse<T>(code, msg, data) {
    val hasMore: Boolean
        get() = more == 1
}
