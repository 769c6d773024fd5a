/*
 * Reports success, using the channel's locked status converted to a string as the payload.
 */
package app.channel

import com.garlerix.model.ChannelLockStatusBean

internal class LockStatusCallback(
    private val onResult: (Boolean, Any) -> Unit,
) : Function1<ChannelLockStatusBean, Unit> {
    override fun invoke(it: ChannelLockStatusBean) {
        onResult(true, it.lockedStatus.toString())
    }
}
