/*
 * Receives every room event, forwards each to an optional delegate, and keeps a running
 * MessageCache of displayable chat entries. Screen messages are converted by MessageBeanFactory
 * and appended to the cache when a bean results. Enter-room beans also raise onJoinChannel, ahead
 * of the delegate's onScreenMessage for the same message. Construction seeds the cache with a
 * system notice. Both construction and each screen message read the self channel info through
 * `!!`, so it must be available first.
 */
package app.room.chat.message

import app.channel.AudioPlayerApi
import app.channel.BagBroadcast
import app.channel.RoomEventListener
import app.channel.SendGiftBroadcast
import app.channel.ServiceLocator
import app.room.adapter.MessageCache
import com.welvavan.http.model.room.EmotionAction
import com.welvavan.http.model.room.message.RoomScreenMessage
import com.welvavan.http.model.room.message.RoomScreenMessageResult
import com.welvavan.potato.data.room.adapter.EnterRoomMessageBean
import com.garlerix.model.UserIncompleteInfo

/**
 * 频道消息路由器 —— 将频道内的各类事件转发给委托监听器。
 *
 * 屏幕消息会先解析为消息实体并添加到 [MessageCache] 消息列表中。
 */
class ChannelMessageRouter : RoomEventListener {
    /**
     * Assigned only in init and seeded there with the system notice, so the cache is never
     * empty-by-construction unless that notice is hidden for the current role.
     */
    private val messages: MessageCache
    /**
     * While null, every event is dropped after local processing; setDelegate may replace or clear
     * it at any time.
     */
    private var delegate: RoomEventListener? = null

    /**
     * 获取消息缓存列表。
     */
    fun getMessages(): MessageCache {
        return this.messages
    }

    override fun onUserLeft() {
        delegate?.onUserLeft()
    }

    override fun onRoomReset() {
        delegate?.onRoomReset()
    }

    override fun onChannelClosed() {
        delegate?.onChannelClosed()
    }

    fun setDelegate(listener: RoomEventListener?) {
        this.delegate = listener
    }


    override fun onUserBlocked(sender: UserIncompleteInfo) {
        delegate?.onUserBlocked(sender)
    }

    override fun onUserMoved(sender: UserIncompleteInfo, target: UserIncompleteInfo) {
        delegate?.onUserMoved(sender, target)
    }

    override fun onScoreUpdate(users: MutableMap<Long?, Int>) {
        delegate?.onScoreUpdate(users)
    }

    override fun onRoomRefresh() {
        delegate?.onRoomRefresh()
    }

    override fun onScreenMessage(roomScreenMessage: RoomScreenMessage) {
        // The member's role decides display-scope visibility; a null bean means the message is
        // hidden for that role, of an unhandled type, or filtered by chat settings.
        val bean = MessageBeanFactory.createMessageBean(ServiceLocator.getInstance().getSelfChannelInfo()!!, roomScreenMessage)
        if (bean != null) {
            messages.addMessage(bean)
        }
        // A null bean fails the type check, so only enter-room beans reach onJoinChannel, and the
        // delegate sees that call before onScreenMessage.
        if (bean is EnterRoomMessageBean) {
            onJoinChannel(bean.joinChannelInfo)
        }
        // The delegate receives the raw message even when no bean was cached, so it cannot assume
        // the cache grew.
        delegate?.onScreenMessage(roomScreenMessage)
    }

    override fun onUserRemoved(sender: UserIncompleteInfo, target: UserIncompleteInfo) {
        delegate?.onUserRemoved(sender, target)
    }

    override fun onUserRemovedFlag(sender: UserIncompleteInfo, target: UserIncompleteInfo, flag: Boolean) {
        delegate?.onUserRemovedFlag(sender, target, flag)
    }

    override fun onUserMovedFlag(sender: UserIncompleteInfo, target: UserIncompleteInfo, flag: Boolean) {
        delegate?.onUserMovedFlag(sender, target, flag)
    }

    override fun onUserSwappedFlag(sender: UserIncompleteInfo, target: UserIncompleteInfo, flag: Boolean) {
        delegate?.onUserSwappedFlag(sender, target, flag)
    }

    override fun onUserSwapped(sender: UserIncompleteInfo, target: UserIncompleteInfo) {
        delegate?.onUserSwapped(sender, target)
    }

    override fun onJoinChannel(channelUser: RoomScreenMessageResult.JoinChannelUserInfo) {
        delegate?.onJoinChannel(channelUser)
    }

    override fun onUserEntered(sender: UserIncompleteInfo) {
        delegate?.onUserEntered(sender)
    }

    override fun onUserRewarded(sender: UserIncompleteInfo, reward: Long) {
        delegate?.onUserRewarded(sender, reward)
    }

    override fun onEmotion(sender: UserIncompleteInfo, action: EmotionAction) {
        delegate?.onEmotion(sender, action)
    }

    override fun onEvent(broadcast: SendGiftBroadcast) {
        delegate?.onEvent(broadcast)
    }

    override fun onBroadcast(broadcast: BagBroadcast) {
        delegate?.onBroadcast(broadcast)
    }

    /**
     * Runs when the router is created; if channelSystemNotice is null, createSystemBean
     * substitutes the default notice text, and a notice hidden for the member's role adds nothing.
     */
    init {
        messages = MessageCache()
        val beanCreate = MessageBeanFactory.createSystemBean(ServiceLocator.getInstance().getSelfChannelInfo()!!, AudioPlayerApi.channelSystemNotice)
        if (beanCreate != null) {
            messages.addMessage(beanCreate)
        }
    }
}
