/*
 * Rx action that splits a ServerResponse by its result code. On ResultCode.SUCCESS the data is
 * cast to T without a check and passed to the success callback; any other code goes to the failure
 * callback together with the server message.
 */
package app.channel

import com.garlerix.model.ServerResponse
import rx.functions.Action1

class ResponseHandler<T>(
    private val successCallback: (T) -> Unit,
    private val failureCallback: (ResultCode, String) -> Unit
) : Action1<ServerResponse<*>> {
    override fun call(response: ServerResponse<*>) {
        val code = ResultCode.fromCode(response.code)
        if (code == ResultCode.SUCCESS) {
            @Suppress("UNCHECKED_CAST")
            successCallback(response.data as T)
        } else {
            failureCallback(code, response.msg)
        }
    }
}
