/*
 * Success callback for clearing the chat: hides loading first, then reports success to the
 * activity.
 */
package app.chat.setting

internal class ClearChatAction(private val task: ClearChatTask)
    : () -> Unit {

    override fun invoke() {
        task.activity.dismissLoading()
        task.activity.onActionSuccess()
    }
}
