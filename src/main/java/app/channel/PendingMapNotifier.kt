/*
 * When invoked, hands the captured pending map to the owner chain's pending-map listener, if one
 * is set.
 */
package app.channel

class PendingMapNotifier(
    val pendingMap: Map<Long, Int>,
    private val owner: EngineEventHandler
) : () -> Unit {

    override fun invoke() {
        notifyPendingMap()
    }

    fun notifyPendingMap() {
        owner.owner.owner.getPendingMapListener()?.invoke(pendingMap)
    }
}
