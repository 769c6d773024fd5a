/*
 * Handles system-conversation messages by matching the content class and forwarding its payload.
 * Command content is parsed into a command object for the system command callback. Four
 * notification content types go to the system notify callback with a MessageType and the send
 * time, and banner content becomes a Banner for the app's banner consumer. Every system message is
 * reported handled, including unrecognized content, so later listeners never see it.
 */
package app.conversation

import app.channel.MessageType
import app.channel.ServiceLocator
import app.channel.SystemCommandParser
import app.message.listener.MessageReceivedListener
import com.welvavan.http.model.banner.Banner
import com.garlerix.bean.BannerNotifyMessageContent
import com.garlerix.bean.CheckAppIsAliveMessageContent
import com.garlerix.bean.CircleUnreadNotifyMessageContent
import com.garlerix.bean.CommandMessageContent
import com.garlerix.bean.DispatchMessageContent
import com.garlerix.bean.GuildMessageContent
import com.garlerix.bean.SystemNotifyMessageContent
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 *  [Conversation.ConversationType.SYSTEM] 系统类型消息分发
 */
class SystemMessageHandler : MessageReceivedListener {

    /**
     *
     * @param message Message
     * @param left Int
     * @param hasPackage Boolean
     * @param offline Boolean
     *
     * @return Boolean true 已接受并处理该条通知 false 未接受并处理该条通知
     */
    override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        when (message.conversationType) {
            Conversation.ConversationType.SYSTEM -> {   // 消息为系统消息类型
                if (message.content is CommandMessageContent) {
                    // Commands flagged offline are consumed without being parsed or run.
                    if (offline) {
                        return true  // 已接受并处理该条通知
                    }
                    // If parsing yields null, or no command callback is registered, the command is
                    // dropped yet still reported handled.
                    SystemCommandParser.parse((message.content as CommandMessageContent).content) // 解析系统消息为命令对象
                            ?.let {
                                ServiceLocator.messageCallbacks().systemCommandCallback() // 存在内部处理函数时调用
                                        ?.invoke(it)
                            }
                } else if (message.content is SystemNotifyMessageContent) {
                    // The four notify branches differ only in the MessageType passed; each
                    // forwards the content's text and message.sentTime unchanged.
                    ServiceLocator.messageCallbacks()
                            .systemNotifyCallback()
                            ?.invoke(MessageType.SYSTEM_MESSAGE, (message.content as SystemNotifyMessageContent).content, message.sentTime)
                } else if (message.content is GuildMessageContent) {
                    ServiceLocator.messageCallbacks()
                            .systemNotifyCallback()
                            ?.invoke(MessageType.GUILD_MESSAGE, (message.content as GuildMessageContent).content, message.sentTime)
                } else if (message.content is CircleUnreadNotifyMessageContent) {
                    ServiceLocator.messageCallbacks()
                            .systemNotifyCallback()
                            ?.invoke(MessageType.CIRCLE_UNREAD_MESSAGE, (message.content as CircleUnreadNotifyMessageContent).content, message.sentTime)
                } else if (message.content is DispatchMessageContent) {
                    ServiceLocator.messageCallbacks()
                            .systemNotifyCallback()
                            ?.invoke(MessageType.SYSTEM_ORDER_MESSAGE, (message.content as DispatchMessageContent).content, message.sentTime)
                } else if (message.content is CheckAppIsAliveMessageContent) {
                    // As with commands, an offline check-alive message is consumed without
                    // reaching the notify callback.
                    if (offline) {
                        return true  // 已接受并处理该条通知
                    }
                    ServiceLocator.messageCallbacks().systemNotifyCallback()?.invoke(MessageType.CHECK_ALIVE_MESSAGE, (message.content as CheckAppIsAliveMessageContent).content, message.sentTime)
                } else if (message.content is BannerNotifyMessageContent) {
                    if (offline) {
                        return true
                    }
                    // Banner.generate returning null, or no registered banner consumer, drops the
                    // banner; offline banners never reach this call.
                    Banner.generate((message.content as BannerNotifyMessageContent).content)?.let {
                        ServiceLocator.appCallbacks()
                                .bannerConsumer()
                                ?.accept(it)
                    }
                }
                // Returned for any system message, even one whose content matched no branch above.
                return true // 已接受并处理该条通知,系统类型
            }
        }
        return false // 未接受并处理该条通知
    }

}
