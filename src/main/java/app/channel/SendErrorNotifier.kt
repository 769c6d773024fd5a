/*
 * Posted to the main thread by MessageSendCallback after a failed send; reports false and the
 * error code's message.
 */
package app.channel

import io.rong.imlib.RongIMClient

internal class SendErrorNotifier(
    private val messageSendCallback: MessageSendCallback,
    private val errorCode: RongIMClient.ErrorCode,
) : () -> Unit {
    override fun invoke() {
        messageSendCallback.callback(false, errorCode.message)
    }
}
