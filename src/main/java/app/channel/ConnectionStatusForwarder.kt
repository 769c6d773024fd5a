/*
 * Receives RongIM connection status changes on the SDK's thread and posts each to the main thread
 * as a ConnectionStatusUpdater.
 */
package app.channel

import io.rong.imlib.RongIMClient

internal class ConnectionStatusForwarder(
    val connectCallback: RongConnectCallback
) : RongIMClient.ConnectionStatusListener {
    override fun onChanged(p1: RongIMClient.ConnectionStatusListener.ConnectionStatus?) {
        AppSession.postOnMain(ConnectionStatusUpdater(this, p1))
    }
}
