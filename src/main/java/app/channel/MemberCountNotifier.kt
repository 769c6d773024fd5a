/*
 * When invoked, sends the owner chain's current member count to the member-count listener; nothing
 * is sent if no listener is registered.
 */
package app.channel

class MemberCountNotifier(
    private val owner: EngineEventHandler,
    val roomId: String,
    private val errorCode: Int
) : () -> Unit {

    override fun invoke() {
        notifyCount()
    }

    fun notifyCount() {
        val callback = ServiceLocator.getInstance().getMemberCountListener()
        callback?.invoke(owner.owner.owner.getMembers().size)
    }
}
