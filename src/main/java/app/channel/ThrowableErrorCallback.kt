/*
 * Reports any thrown error as an EXCEPTION failure, using the throwable's user-facing message as
 * the payload.
 */
package app.channel

import rx.functions.Action1

internal class ThrowableErrorCallback<T>(
    private val onFailure: (ResultCode, Any) -> Unit,
) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        onFailure(ResultCode.EXCEPTION, throwable.toUserMessage())
    }
}
