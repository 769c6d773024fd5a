/*
 * Adapts a RongIMClient operation result to a (success, message) callback, which is always run on
 * the main thread through AppSession.postOnMain; an error with no code reports an empty message.
 */
package app.channel

import io.rong.imlib.RongIMClient

class ChannelOperationCallback(
    private val callback: (Boolean, String) -> Unit
) : RongIMClient.OperationCallback() {
    override fun onError(code: RongIMClient.ErrorCode?) {
        AppSession.postOnMain {
            callback(false, code?.message ?: "")
        }
    }

    override fun onSuccess() {
        AppSession.postOnMain {
            callback(true, "")
        }
    }
}
