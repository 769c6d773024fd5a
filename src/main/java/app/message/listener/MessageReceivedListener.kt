/*
 * Contract for message consumers; returning true claims the message.
 */
package app.message.listener

import io.rong.imlib.model.Message

interface MessageReceivedListener {
    fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean
}
