/*
 * Wraps a lambda as a named function object that passes each channel lock status to it unchanged.
 */
package app.channel

import com.garlerix.model.ChannelLockStatusBean

class ChannelLockStatusCallback(
    private val callback: (ChannelLockStatusBean) -> Unit
) : (ChannelLockStatusBean) -> Unit {
    override fun invoke(status: ChannelLockStatusBean) {
        callback.invoke(status)
    }
}
