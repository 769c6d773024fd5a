package app.room.ui

import com.welvavan.http.response.SimpleResponse

/**
 * Response sink for calls whose result needs no handling.
 */
object IgnoreResponseCallback {
    /**
     * 接收到响应
     *
     * @param response
     */
    fun ignoreResponse(response: SimpleResponse) {
        // ignore response
    }
}
