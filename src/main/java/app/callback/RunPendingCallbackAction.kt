/*
 * Runs LoadingHelper's pending callback if one is set, and otherwise does nothing.
 */
package app.callback

object RunPendingCallbackAction: ()->Unit{
    override fun invoke() {
        LoadingHelper.getPendingCallback()?.invoke()
    }
}
