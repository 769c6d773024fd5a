/*
 * Turns any error thrown in a stream into a failure with the EXCEPTION code and a user-facing
 * message produced by ErrorMessageMapper.
 */
package app.channel

import app.net.http.ErrorMessageMapper
import rx.functions.Action1

internal class ThrowableCallback(
    private val onFailure: (ResultCode, String) -> Unit,
) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        onFailure(ResultCode.EXCEPTION, ErrorMessageMapper.toUserMessage(throwable))
    }
}
