/*
 * Maps any thrown error to an EXCEPTION failure with user-facing text from ErrorMessageMapper.
 */
package app.channel

import app.net.http.ErrorMessageMapper
import rx.functions.Action1

class ThrowableHandler(
    private val onFailure: (ResultCode, String) -> Unit,
): Action1<Throwable> {
    override fun call(t: Throwable) {
        onFailure(ResultCode.EXCEPTION, ErrorMessageMapper.toUserMessage(t))
    }
}
