/*
 * Passes each Boolean to the callback UserModels holds at the time of the call, and does nothing
 * when that callback is null.
 */
package app.channel

class BooleanForwarder(private val userModels: UserModels) : (Boolean) -> Unit {
    fun onToggle(it: Boolean) {
        this.userModels.getBooleanCallback()?.invoke(it)
    }

    override fun invoke(p1: Boolean) {
        this.onToggle(p1)
    }
}
