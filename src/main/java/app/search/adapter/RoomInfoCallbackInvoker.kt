/*
 * Calls the holder's callback with its room info, skipping when that info is null.
 */
package app.search.adapter

internal class RoomInfoCallbackInvoker(
    private val outer: RoomItemHolder
) : () -> Unit {
    override fun invoke() {
        outer.roomInfo?.let { info ->
            outer.callback.invoke(info)
        }
    }
}
