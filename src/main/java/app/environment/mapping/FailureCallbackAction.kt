/*
 * Calls PushManager.initCallback after registration fails. Success calls this same callback.
 */
package app.environment.mapping

internal object FailureCallbackAction : () -> Unit {
    override fun invoke() {
        PushManager.initCallback?.invoke()
    }
}
