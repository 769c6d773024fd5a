/*
 * When invoked, sends the owner chain's current member count to the member-count listener, if one
 * is registered; the update type does not change what is sent.
 */
package app.channel

import im.zego.zegoexpress.constants.ZegoUpdateType

class UpdateTypeNotifier(
    private val owner: EngineEventHandler,
    val updateType: ZegoUpdateType
) : () -> Unit {

    override fun invoke() {
        notifyUpdateType()
    }

    fun notifyUpdateType() {
        val callback = ServiceLocator.getInstance().getMemberCountListener()
        callback?.invoke(owner.owner.owner.getMembers().size)
    }
}
