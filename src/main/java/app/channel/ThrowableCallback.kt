package app.channel

import rx.functions.Action1

internal class ThrowableCallback<T>(
    private val onFailure: (ResultCode, Any) -> Unit,
) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        // Any throwable becomes ResultCode.EXCEPTION with its toUserMessage text.
        onFailure(ResultCode.EXCEPTION, throwable.toUserMessage())
    }
}
