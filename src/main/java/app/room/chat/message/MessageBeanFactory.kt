/*
 * Turns server screen messages into UI beans, first filtering each by displayScope against the
 * current member's role. createMessageBean dispatches on type, and chat messages pass a further
 * settings check. createSystemBean and createWelcomeBean also accept a null message and then build
 * a single default content with a fixed color and no bubble. A null return means the message is
 * not shown.
 */
package app.room.chat.message

import app.channel.AppSettings
import app.channel.AudioPlayerApi
import app.util2.ResourceUtils
import app.util3.EmptyUtils
import com.welvavan.http.model.room.message.RoomScreenMessage
import com.welvavan.http.model.room.message.RoomScreenMessageResult
import com.welvavan.potato.data.room.adapter.ChattingMessageBean
import com.welvavan.potato.data.room.adapter.EnterRoomMessageBean
import com.weltaza.voice.Activity.RoomActivity.Adapter.MessageBean
import com.welvavan.potato.data.room.adapter.NewSystemMessageBean
import com.weltaza.voice.R

/**
 * 消息实体工厂：将服务端 [RoomScreenMessage] 消息转换为 UI 层 [MessageBean]。
 *
 * 根据消息类型分发：
 * - type = 0 → [NewSystemMessageBean]
 * - type = 1 → [ChattingMessageBean]
 * - type = 2 → [EnterRoomMessageBean]
 */
object MessageBeanFactory {

    /**
     * 判断当前用户是否有权看到此消息。
     * scope=1 仅房主、scope=2 房主和管理员均可见。
     */
    private fun isVisibleTo(selfChannelInfo: AudioPlayerApi.RoomMemberInfo, message: RoomScreenMessage): Boolean {
        // Examples: scope 1 with an Admin gives false; scope 2 with an Admin gives true; scope 0
        // or any other value is visible to every role.
        return when (message.displayScope) {
            1 -> selfChannelInfo.role == AudioPlayerApi.MemberRole.Owner
            2 -> selfChannelInfo.role == AudioPlayerApi.MemberRole.Admin || selfChannelInfo.role == AudioPlayerApi.MemberRole.Owner
            else -> true
        }
    }

    /**
     * 构建聊天消息实体。子类型为 1 或 2 的消息在相应设置开启时不生成实体。
     */
    private fun createChattingBean(bean: RoomScreenMessage): MessageBean? {
        if (bean.type != 1) {
            return null
        }
        val childType = bean.childType
        // Since && binds tighter than ||: any child type except 1 and 2 is kept. Child types 1 and
        // 2 are kept only when hideChildMessages is off and either hideBusinessChildMessages is
        // off or businessType is not 1. Example: childType 2, hideChildMessages false,
        // hideBusinessChildMessages true, businessType 1 gives null.
        if (childType != 1 && childType != 2 || !AppSettings.hideChildMessages() && (!AppSettings.hideBusinessChildMessages() || bean.businessType != 1)) {
            // speakerInfo!! throws NullPointerException when a chat message lacks speaker info.
            return ChattingMessageBean(bean.childType, bean.result.contents, bean.result.speakerInfo!!, bean.result.bubble)
        }
        return null
    }


    /**
     * 构建系统通知消息实体。
     * null 消息使用默认系统公告文本。
     */
    fun createSystemBean(selfChannelInfo: AudioPlayerApi.RoomMemberInfo, message: RoomScreenMessage?): MessageBean? {
        // A null message skips the visibility check, so the default notice is shown to every role.
        if (message == null || isVisibleTo(selfChannelInfo, message)) {
            return if (message != null) {
                NewSystemMessageBean(message.result.contents, message.result.bubble)
            } else {
                val contents = RoomScreenMessageResult.MessageContent(ResourceUtils.getString(R.string.notice), "#2CFBE5")
                NewSystemMessageBean(listOf(contents), null)
            }
        }
        return null
    }

    /**
     * 统一消息工厂，按消息类型分发。
     */
    fun createMessageBean(selfChannelInfo: AudioPlayerApi.RoomMemberInfo, roomScreenMessage: RoomScreenMessage): MessageBean? {
        if (!isVisibleTo(selfChannelInfo, roomScreenMessage)) {
            return null
        }
        var bean: MessageBean? = null
        // Types other than 0, 1 and 2 match no branch and leave bean null.
        when (roomScreenMessage.type) {
            0 ->
                bean = NewSystemMessageBean(roomScreenMessage.result.contents, roomScreenMessage.result.bubble)
            1 -> {
                bean = createChattingBean(roomScreenMessage)
            }
            2 ->
                bean = EnterRoomMessageBean(roomScreenMessage.msgId, roomScreenMessage.result.contents, roomScreenMessage.result.joinChannelInfo!!)
        }
        return bean
    }

    /**
     * 构建欢迎消息实体。默认欢迎文本为 "欢迎各位来到房间，玩的开心"。
     */
    fun createWelcomeBean(selfChannelInfo: AudioPlayerApi.RoomMemberInfo, welcome: String?, message: RoomScreenMessage?): MessageBean? {
        if (message == null || isVisibleTo(selfChannelInfo, message)) {
            return if (message != null) {
                // Only the first content is kept, and an empty contents list throws; copying it
                // means the welcome override does not write into the message's own list entry.
                val messageContent = message.result.contents[0].copy()
                if (EmptyUtils.isCharSequenceNotEmpty(welcome)) {
                    messageContent.content = welcome!!
                }
                NewSystemMessageBean(listOf(messageContent), message.result.bubble)
            } else {
                // A non-empty welcome string always wins over the built-in greeting.
                val content = if (EmptyUtils.isCharSequenceNotEmpty(welcome)) welcome!! else "欢迎各位来到房间，玩的开心"
                val messageContent = RoomScreenMessageResult.MessageContent(content, "#00EAFF")
                NewSystemMessageBean(listOf(messageContent), null)
            }
        }
        return null
    }
}
