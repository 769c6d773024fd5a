package app.channel

import app.net.http.ErrorMessageMapper
import o.d.b_2

internal class ThrowableResponseHandler<T>(
    private val onFailure: (ResultCode, String) -> Unit
) : b_2<Throwable> {
    /**
     * Maps any throwable to EXCEPTION plus a user-readable message.
     */
    override fun call(e: Throwable) {
        onFailure(ResultCode.EXCEPTION, ErrorMessageMapper.toUserMessage(e))
    }
}
