/*
 * Passes a system command action to the user session's system command listener. Nothing happens if
 * no listener is registered, and the listener's return value is discarded.
 */
package app.channel

import com.garlerix.model.SystemCommandAction

internal class SystemCommandNotifier(private val userSession: UserModels) :
    (SystemCommandAction) -> Unit {
    override fun invoke(p1: SystemCommandAction) {
        val listener = userSession.systemCommandListener()
        if (listener != null) {
            val t = listener(p1)
        }
    }
}
