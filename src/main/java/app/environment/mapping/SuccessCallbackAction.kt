/*
 * Calls PushManager.initCallback after a successful registration, once the token is stored.
 */
package app.environment.mapping

internal object SuccessCallbackAction : () -> Unit {
    override fun invoke() {
        PushManager.initCallback?.invoke()
    }
}
