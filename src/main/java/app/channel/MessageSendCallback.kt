/*
 * Adapts the IM client's send callback to a flag-and-message callback. Attach is ignored. Success
 * and error are each posted to the main thread, reporting true with an empty message or false with
 * the error code's message.
 */
package app.channel

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

internal class MessageSendCallback(internal val callback: (Boolean, String) -> Unit) :
    IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message) = Unit

    override fun onSuccess(message: Message) {
        AppSession.postOnMain(SuccessNotifier4(this))
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        AppSession.postOnMain(SendErrorNotifier(this, errorCode))
    }
}
