/*
 * Rx error handler that reports any Throwable as ResultCode.EXCEPTION with ErrorMessageMapper's
 * user-facing message.
 */
package app.channel

import app.net.http.ErrorMessageMapper
import rx.functions.Action1

internal class ExceptionResponseHandler(
    private val onFailure: (ResultCode, String) -> Unit
) : Action1<Throwable> {
    override fun call(e: Throwable) {
        onFailure(ResultCode.EXCEPTION, ErrorMessageMapper.toUserMessage(e))
    }
}
