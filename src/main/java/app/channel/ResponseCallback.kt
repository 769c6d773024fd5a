/*
 * Splits a server response by its result code: SUCCESS passes the response data to onSuccess, and
 * any other code passes that code and the server message to onFailure.
 */
package app.channel

import com.garlerix.model.ServerResponse
import rx.functions.Action1

class ResponseCallback(
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: (ResultCode, String) -> Unit,
) : Action1<ServerResponse<Any>> {
    override fun call(response: ServerResponse<Any>) {
        val resultCode = ResultCode.fromCode(response.code)
        if (resultCode == ResultCode.SUCCESS) {
            onSuccess(response.data)
        } else {
            onFailure(resultCode, response.msg)
        }
    }
}
