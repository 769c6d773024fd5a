/*
 * Handles a successful remote profile lookup for a synced message. It copies the fetched user's
 * nickname and avatar into the shared chat info, then stores the conversation and message through
 * receivedMsgInsertData.
 */
package app.chat.db

import app.channel.UserModels
import app.chat.db2.ChatInfo
import kotlin.jvm.internal.Ref

class RemoteSuccessHandler(private val syncTask: ChatInfoSyncTask, private val contactRef: Ref.ObjectRef<ChatInfo>, private val isSelf: Boolean) : Function1<UserModels.RoomUserItem, Unit> {
    private fun onRemoteSuccess(target: UserModels.RoomUserItem) {
        contactRef.element.title = target.user.nickName
        contactRef.element.iconUrl = target.user.avatarUrl
        DatabaseProxy.receivedMsgInsertData("remote success", isSelf, contactRef.element, syncTask.content, syncTask.type)
    }

    override fun invoke(target: UserModels.RoomUserItem) {
        onRemoteSuccess(target)
    }

}
