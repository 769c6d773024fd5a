/*
 * Ignores operation success; on error it passes the RongIM error message to the client's error
 * handler, and does nothing if no handler is set.
 */
package app.channel

import io.rong.imlib.RongIMClient

internal class RongOperationErrorCallback(
    private val client: RongCloudMessageClient,
) : RongIMClient.OperationCallback() {
    override fun onSuccess() {}
    override fun onError(errorCode: RongIMClient.ErrorCode) {
        val handler = client.errorHandler ?: return
        handler(errorCode.getMessage())
    }
}
