/*
 * Converts each ServerResponse into exactly one of the two callbacks.
 */
package app.channel

import com.garlerix.model.ServerResponse
import rx.functions.Action1

/**
 * 服务器响应处理器
 * 统一处理后端API响应，根据ResultCode分发成功或失败回调
 *
 * @param onSuccess 成功时的回调，接收响应数据
 * @param onFailure 失败时的回调，接收错误码和错误消息
 */
class ServerResponseHandler<T>(
    private val onSuccess: (T) -> Unit,
    private val onFailure: (ResultCode, String) -> Unit,
) : Action1<ServerResponse<*>> {

    override fun call(response: ServerResponse<*>) {
        // Only a code that maps to SUCCESS reaches onSuccess; how unknown codes map depends on
        // fromCode.
        val resultCode = ResultCode.fromCode(response.code)
        if (resultCode == ResultCode.SUCCESS) {
            // Because of type erasure, this cast is not checked here, so data of the wrong type
            // fails later, where onSuccess uses it as T.
            @Suppress("UNCHECKED_CAST")
            onSuccess(response.data as T)
        } else {
            onFailure(resultCode, response.msg)
        }
    }
}
