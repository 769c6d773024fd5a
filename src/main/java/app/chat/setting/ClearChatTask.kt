/*
 * Starts clearing the chat with the target user: shows loading, then calls the activity's
 * clear-chat action with success and error callbacks bound to this task.
 */
package app.chat.setting

import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatSettingActivity

internal class ClearChatTask(val activity: PrivateChatSettingActivity)
    : Runnable {

    override fun run() {
        activity.showLoading()
        val clearChatAction = activity.clearChatAction
        clearChatAction.clearChat(activity.targetUserId,
            ClearChatAction(this), ClearChatErrorHandler(this))
    }
}
