/*
 * Failure callback for clearing the chat; the result code is accepted but unused, and only the
 * message is shown.
 */
package app.chat.setting

import app.util3.ToastUtils
import app.channel.ResultCode

/**
 * Error handler of clearing the chat.
 * */
internal class ClearChatErrorHandler(private val task: ClearChatTask)
    : (ResultCode, String) -> Unit {

    override fun invoke(resultCode: ResultCode, msg: String) {
        showErrorAndFinish(resultCode, msg)
    }

    /**
     * Error handler function.
     * */
    private fun showErrorAndFinish(resultCode: ResultCode, msg: String) {
        task.activity.dismissLoading()
        ToastUtils.showShort(msg)
        // Closes the settings screen after showing the message, so a failed clear also leaves the
        // page.
        task.activity.finish()
    }
}
