/*
 * Handles the outcome of a RongIM connect. On success it registers a connection-status listener
 * built on this callback, then posts a success result through ServiceLocator. On error it logs the
 * code name and value, then posts a reset action built on this callback.
 */
package app.channel

import android.util.Log
import io.rong.imlib.RongIMClient

internal class RongConnectCallback(
    val client: RongCloudMessageClient,
    val onResult: (Boolean, String) -> Unit,
) : RongIMClient.ConnectCallback() {
    override fun onSuccess(s: String?) {
        RongIMClient.setConnectionStatusListener(ConnectionStatusForwarder(this))
        ServiceLocator.post { onResult(true, "") }
    }

    override fun onError(code: RongIMClient.ConnectionErrorCode?) {
        Log.d(client.tag(), "onError: errorCode:" + code?.name + " -- " + code?.value)
        ServiceLocator.post(ResetCallbackAction(this))
    }

    override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {}
}
