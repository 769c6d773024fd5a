/*
 * When invoked, runs the action callback that UserModels currently returns, or does nothing if it
 * is null.
 */
package app.channel

class ActionForwarder(private val userModels: UserModels) : () -> Unit {
    override fun invoke() {
        this.userModels.getActionCallback()?.invoke()
    }
}
