/*
 * Offers each message to registered listeners in registration order, stopping at the first that
 * returns true.
 */
package app.message.listener

import app.util3.PreconditionUtils as ArgumentChecks
import io.rong.imlib.model.Message

object MessageReceivedDispatcher {

    private val observers = ArrayList<MessageReceivedListener>()

    fun addObserver(observer: MessageReceivedListener) {
        ArgumentChecks.checkNotNull(observer)
        // Duplicates, compared by equals, are ignored, so a listener is called at most once per
        // message.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun removeObserver(observer: MessageReceivedListener) {
        ArgumentChecks.checkNotNull(observer)
        observers.remove(observer)
    }

    fun dispatch(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        if (null == message) {
            return false
        }
        // 一旦有监听者处理了该消息，后续监听者不再收到
        var handle = false
        observers.forEach {
            // Once handle is true the || short-circuits, so later listeners are skipped.
            if (handle || it.onReceived(message, left, hasPackage, offline)) {
                handle = true
            }
        }
        return handle
    }
}
