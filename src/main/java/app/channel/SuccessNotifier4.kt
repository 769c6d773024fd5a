/*
 * Posted to the main thread after a successful send; reports true with an empty message.
 */
package app.channel

internal class SuccessNotifier4(private val messageSendCallback: MessageSendCallback) : () -> Unit {
    override fun invoke() {
        messageSendCallback.callback(true, "")
    }
}
