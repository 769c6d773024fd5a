/*
 * Handles a failed remote profile lookup for a synced message. It blanks the shared chat info's
 * title and icon and still stores the message through receivedMsgInsertData. Only the log label
 * depends on the result code; msg is ignored.
 */
package app.chat.db

import app.channel.ResultCode
import app.chat.db2.ChatInfo
import kotlin.jvm.internal.Ref

class RemoteFailHandler(
    private val syncTask: ChatInfoSyncTask,
    private val contactRef: Ref.ObjectRef<ChatInfo>,
    private val isSelf: Boolean
) : Function2<ResultCode, String, Unit> {
    private fun onRemoteFail(code: ResultCode, msg: String) {
        contactRef.element.title = ""
        contactRef.element.iconUrl = ""
        DatabaseProxy.receivedMsgInsertData(
            if (code == ResultCode.ERROR_ACCOUNT_LOGOFF) "remote fail, account is logoff!" else "remote fail",
            isSelf,
            contactRef.element,
            syncTask.content,
            syncTask.type
        )
    }

    override fun invoke(code: ResultCode, msg: String) {
        onRemoteFail(code, msg)
    }

}
