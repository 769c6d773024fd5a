package app.channel

import com.garlerix.model.ServerResponse
import rx.functions.Action1

internal class ServerResponseCallback(
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: (ResultCode, String) -> Unit,
) : Action1<ServerResponse<Any>> {
    override fun call(response: ServerResponse<Any>) {
        val resultCode = ResultCode.fromCode(response.code)
        // Any code other than ResultCode.SUCCESS goes to onFailure with msg; data is ignored.
        if (resultCode == ResultCode.SUCCESS) {
            onSuccess(response.data)
        } else {
            onFailure(resultCode, response.msg)
        }
    }
}
