/*
 * Generic form of the result-code split: a SUCCESS code delivers the response data as T, and any
 * other code delivers the code and the server message.
 */
package app.channel

import com.garlerix.model.ServerResponse
import rx.functions.Action1

internal class ServerResponseCallback<T>(
    private val onSuccess: (T) -> Unit,
    private val onFailure: (ResultCode, String) -> Unit,
) : Action1<ServerResponse<*>> {
    override fun call(response: ServerResponse<*>) {
        val resultCode = ResultCode.fromCode(response.code)
        if (resultCode == ResultCode.SUCCESS) {
            // T is erased at runtime, so this cast does not check the data's actual type.
            @Suppress("UNCHECKED_CAST")
            onSuccess(response.data as T)
        } else {
            onFailure(resultCode, response.msg)
        }
    }
}
