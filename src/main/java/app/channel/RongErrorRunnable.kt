/*
 * Deferred action that reports a failed send to the send-message callback, passing the numeric
 * value of the RongIM error code.
 */
package app.channel

import io.rong.imlib.RongIMClient

internal class RongErrorRunnable(
    private val sendMessageCallback: SendMessageCallback,
    private val errorCode: RongIMClient.ErrorCode,
) : Function0<Unit> {
    override fun invoke() {
        sendMessageCallback.callback(false, errorCode.value)
    }
}
