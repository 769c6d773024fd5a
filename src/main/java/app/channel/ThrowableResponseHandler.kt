/*
 * Reports any Throwable to onFailure as ResultCode.EXCEPTION, with the message from
 * ErrorMessageMapper.toUserMessage.
 */
package app.channel

import app.net.http.ErrorMessageMapper
import rx.functions.Action1

internal class ThrowableResponseHandler<T>(
    private val onFailure: (ResultCode, String) -> Unit
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        onFailure(ResultCode.EXCEPTION, ErrorMessageMapper.toUserMessage(e))
    }
}
