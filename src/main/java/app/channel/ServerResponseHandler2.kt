/*
 * Splits a ServerResponse by ResultCode without casting: on SUCCESS the raw data goes to
 * onSuccess, and any other code goes to onFailure with the response's msg.
 */
package app.channel

import com.garlerix.model.ServerResponse
import rx.functions.Action1

internal class ServerResponseHandler2(
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: (ResultCode, String) -> Unit
) : Action1<ServerResponse<*>> {
    override fun call(response: ServerResponse<*>) {
        val code = ResultCode.fromCode(response.code)
        if (code == ResultCode.SUCCESS) {
            onSuccess(response.data)
        } else {
            onFailure(code, response.msg)
        }
    }
}
