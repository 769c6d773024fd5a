/*
 * Sends a pass-through message's push type and custom payload to
 * PushManager.customMessageCallback. If that callback is unset, nothing happens.
 */
package app.environment.mapping

import com.umeng.message.entity.UMessage

internal class CustomMessageAction(
    val pushType: String,
    val message: UMessage
) : () -> Unit {
    override fun invoke() {
        PushManager.customMessageCallback?.invoke(pushType, message.custom)
    }
}
