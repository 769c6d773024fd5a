/*
 * Splits a ServerResponse by ResultCode: SUCCESS passes the data, cast to T, to onSuccess; any
 * other code passes that code and msg to onFailure. Erasure leaves the cast unchecked, so
 * mismatched data fails only where onSuccess uses it.
 */
package app.channel

import com.garlerix.model.ServerResponse
import rx.functions.Action1

internal class ResponseDispatcher<T>(
    private val onSuccess: (T) -> Unit,
    private val onFailure: (ResultCode, String) -> Unit
) : Action1<ServerResponse<*>> {
    override fun call(response: ServerResponse<*>) {
        val code = ResultCode.fromCode(response.code)
        if (code == ResultCode.SUCCESS) {
            @Suppress("UNCHECKED_CAST")
            onSuccess(response.data as T)
        } else {
            onFailure(code, response.msg)
        }
    }
}
