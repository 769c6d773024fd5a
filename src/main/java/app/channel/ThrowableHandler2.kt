/*
 * Rx error action that reports any throwable as ResultCode.EXCEPTION, with a user-facing message
 * from ErrorMessageMapper.
 */
package app.channel

import app.net.http.ErrorMessageMapper
import rx.functions.Action1

class ThrowableHandler2(private val callback: (ResultCode, String) -> Unit) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        callback(ResultCode.EXCEPTION, ErrorMessageMapper.toUserMessage(throwable))
    }
}
