/*
 * Empty (Boolean, String) callback: the success flag and the message are both discarded.
 */
package app.room.ui

object NoOpResultCallbackB : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {}
}
