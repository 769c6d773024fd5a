/*
 * Routes private-conversation messages to the private message callback, tagging each with a
 * numeric code chosen from the content. Text bodies are classified by their first six characters
 * against the companion prefixes, and voice messages are serialized to JSON. The sender, target,
 * time and direction travel alongside in a PrivateMessageInfo. Any private message, whatever its
 * content, is reported handled, so the dispatcher stops there; other conversation types return
 * false and fall through to later listeners.
 */
package app.conversation

import app.channel.ServiceLocator
import app.message.listener.MessageReceivedListener
import app.util3.EmptyUtils
import com.google.gson.Gson
import com.garlerix.model.VoiceBean
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.TextMessage
import org.json.JSONException
import org.json.JSONObject

/**
 * [Conversation.ConversationType.PRIVATE] 私聊类型消息分发
 */
class PrivateMessageHandler : MessageReceivedListener {

    // 文本消息前缀，长度均为 6
    companion object {
        /**
         * Each prefix is exactly six characters, which the hard-coded substring(0, 6) and
         * substring(6) calls rely on; a prefix of another length would never match.
         */
        const val PT_PREFIX = "/ptxx/"
        const val FX_PREFIX = "/fxxx/"
        const val PWXD_PREFIX = "/pwxd/"
        const val PWPD_PREFIX = "/pwpd/"
        const val STTS_PREFIX = "/stts/"
    }

    /**
     * One Gson instance is reused for every voice message serialized in onReceived.
     */
    private val gson = Gson()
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
            Conversation.ConversationType.PRIVATE -> { // 私聊消息

                // Built once before the content checks so every callback below receives the same
                // metadata.
                val info = PrivateMessageInfo(
                        message.senderUserId,
                        message.targetId,
                        message.sentTime,
                        message.messageDirection
                )

                if (message.content is TextMessage) { // 文本消息

                    val value = (message.content as TextMessage).content
                    // A text shorter than six characters, for example "hello", is consumed here
                    // without reaching any callback, which also keeps the substring calls below
                    // within bounds.
                    if (EmptyUtils.getCharSequenceLength(value) < 6) {
                        return true // 消息已处理
                    }

                    // 带前缀的消息
                    val prefix: String = value.substring(0, 6)
                    // Prefixed bodies are delivered with the six prefix characters stripped, so
                    // "/fxxx/abc" reaches the callback as "abc" with code 2.
                    if (FX_PREFIX == prefix) {
                        ServiceLocator.messageCallbacks()
                                .privateMessageCallback()
                                ?.invoke(
                                        info,
                                        value.substring(6, value.length),
                                        2
                                )
                        return true
                    }
                    // The PT body must be a JSON object with a string "text" field. A body that is
                    // not, is delivered below as plain text.
                    val ptText = if (PT_PREFIX == prefix) {
                        try {
                            // opt returns null for a missing key and the safe cast yields null for
                            // a non-string value, so both cases, like a JSONException, leave
                            // ptText null.
                            JSONObject(value.substring(6, value.length)).opt("text") as? String
                        } catch (e: JSONException) {
                            null
                        }
                    } else null
                    // A PT body that fails to parse skips the remaining prefix checks, none of
                    // which can match its prefix, and is delivered whole, prefix included, as
                    // plain text with code 0.
                    if (ptText != null) {
                        ServiceLocator.messageCallbacks()
                                .privateMessageCallback()
                                ?.invoke(
                                        info,
                                        ptText,
                                        1
                                )
                        return true
                    }
                    if (PWXD_PREFIX == prefix) {
                        ServiceLocator.messageCallbacks()
                                .privateMessageCallback()
                                ?.invoke(
                                        info,
                                        value.substring(6, value.length),
                                        5
                                )
                        return true
                    }
                    if (PWPD_PREFIX == prefix) {
                        ServiceLocator.messageCallbacks()
                                .privateMessageCallback()
                                ?.invoke(
                                        info,
                                        value.substring(6, value.length),
                                        6
                                )
                        return true
                    }
                    if (STTS_PREFIX == prefix) {
                        ServiceLocator.messageCallbacks()
                                .privateMessageCallback()
                                ?.invoke(
                                        info,
                                        value.substring(6, value.length),
                                        7
                                )
                        return true
                    }

                    // 如果是普通消息
                    ServiceLocator.messageCallbacks()
                            .privateMessageCallback()
                            ?.invoke(
                                    info,
                                    value,
                                    0
                            )
                } else if (message.content is HQVoiceMessage) { // 语音消息

                    val voiceMessage = message.content as HQVoiceMessage
                    // The voice body is the Gson JSON of a VoiceBean built from the file URL
                    // string and duration, delivered with code 4.
                    val path = voiceMessage.fileUrl.toString()
                    val bean = VoiceBean("", path, voiceMessage.duration)
                    ServiceLocator.messageCallbacks()
                            .privateMessageCallback()
                            ?.invoke(
                                    info,
                                    gson.toJson(bean),
                                    4
                            )

                }
                // Also reached for content that is neither text nor voice, so such messages are
                // consumed with no callback.
                return true // 私聊消息已处理
            }
        }
        return false
    }

    /**
     * @property senderUserId String 发送方 id
     * @property targetId String 接收方 id
     * @property sentTime Long 发送时间
     * @property messageDirection Message.MessageDirection 消息方向
     *
     */
    class PrivateMessageInfo(
            val senderUserId: String,
            val targetId: String,
            val sentTime: Long,
            val messageDirection: Message.MessageDirection
    )
}
