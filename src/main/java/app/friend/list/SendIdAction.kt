/*
 * Passes the holder's message sender id to the holder's callback when invoked.
 */
package app.friend.list

class SendIdAction(private val holder: EnterRoomViewBinder.EnterRoomHolder) : () -> Unit {
    override fun invoke() {
        val sendId = holder.message.sendId
        holder.callback.invoke(sendId)
    }
}
