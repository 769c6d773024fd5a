/*
 * Discards a flag and message result; RoomMessageSender passes it as the send callback because it
 * does not use send outcomes.
 */
package app.channel

object NoOpBooleanCallback {
    fun ignore(flag: Boolean, message: String) = Unit
}
