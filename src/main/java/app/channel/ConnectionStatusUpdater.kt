/*
 * Runs on the main thread, mapping a RongIM connection status to the app's connection state and
 * storing it on the connect callback's client. Being kicked offline by another client maps to
 * Aborted, which then triggers the client's remote-login handler when one is set.
 */
package app.channel

import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus

internal class ConnectionStatusUpdater(
    private val forwarder: ConnectionStatusForwarder,
    private val status: ConnectionStatus?
) : () -> Unit {
    override fun invoke() {
        val connectCallback = forwarder.connectCallback
        // Null and every status not listed here fall through to Disconnected.
        val state = when (status) {
            ConnectionStatus.CONNECTED -> UserModels.ConnectionState.Connected
            ConnectionStatus.CONNECTING -> UserModels.ConnectionState.Connecting
            ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> UserModels.ConnectionState.Aborted
            ConnectionStatus.UNCONNECTED -> UserModels.ConnectionState.Disconnected
            else -> UserModels.ConnectionState.Disconnected
        }
        RongCloudMessageClient.writeConnectionState(connectCallback.client, state)
        // Checks the value read back from the client after the write, not the local state.
        if (connectCallback.client.connectionState == UserModels.ConnectionState.Aborted) {
            connectCallback.client.remoteLoginHandler?.invoke()
        }
    }
}
