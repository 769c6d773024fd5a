/*
 * Passes volumeMap to the volume indication handler reached through the event handler's outer
 * chain.
 */
package app.channel

class VolumeMapNotifier(
    private val volumeMap: Map<Long, Int>,
    private val engineEventHandler: EngineEventHandler,
    private val scale: Float
): () -> Unit {
    override fun invoke() {
        // This throws if outer is null; if no handler is set, the call below does nothing.
        val handler = engineEventHandler.outer!!.getOuter().getVolumeIndicationHandler()
        handler?.invoke(volumeMap)
    }
}
