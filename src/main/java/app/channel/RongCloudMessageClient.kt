/*
 * Wraps RongIMClient for one user session: connecting with the session token, joining and leaving
 * a chat room, sending text to that room, and sending text or voice to a single user. Constructing
 * it registers three conversation handlers with MessageReceivedDispatcher and sets a
 * MessageReceiver as the SDK's receive listener. Each SDK operation reports back through a
 * callback object built around the caller's onResult. The handler properties start null until
 * outside code sets them. Outside code can change connectionState only through
 * writeConnectionState, and every change is pushed to connectionStateHandler.
 */
package app.channel

import android.net.Uri
import com.garlerix.model.SystemCommandAction
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.TextMessage
import app.conversation.ChatRoomMessageHandler
import app.conversation.PrivateMessageHandler
import app.conversation.SystemMessageHandler
import app.message.listener.MessageReceivedDispatcher
import org.json.JSONObject
import java.io.File

/**
 * 融云消息客户端
 */
class RongCloudMessageClient() {
    private val TAG = "RongCloudMessageClient"


    /**
     * 回调接口 - 连接状态变化回调
     * 参数：连接状态
     */
    internal var connectionStateHandler: ((UserModels.ConnectionState) -> Unit)? = null

    /**
     * 回调接口 - 错误信息回调
     * 参数：错误信息字符串
     */
    var errorHandler: ((String) -> Unit)? = null

    /**
     * 回调接口 - 频道消息回调
     * 参数：消息内容、是否离线消息
     */
    var channelMessageHandler: ((Message, Boolean) -> Unit)? = null

    /**
     * 回调接口 - 系统指令回调
     * 参数：系统指令枚举（SystemCommandAction）
     */
    var systemCommandMessageHandler: ((SystemCommandAction) -> Unit)? = null

    var systemMessageHandler: ((MessageType, String, Long) -> Unit)? = null

    var memberCountHandler: ((Int) -> Unit)?  = null

    /**
     * 回调接口 - 登录回调
     * 参数：是否登录成功
     */
    var loginHandler: ((Boolean) -> Unit)? = null

    /**
     * 回调接口 - 远程登录回调
     * 无参数
     */
    var remoteLoginHandler: (() -> Unit)? = null

    /**
     * Its type matches OtherThreadMessageRelay, so a relay instance can be assigned here.
     */
    var otherThreadMessageHandler: ((PrivateMessageHandler.PrivateMessageInfo, String, Int) -> Unit)?  = null

    var memberLeftHandler: ((String) -> Unit)? = null

    /** The handlers above as the message handlers of app.conversation read them. */
    fun privateMessageCallback() = otherThreadMessageHandler
    fun chatRoomMessageCallback() = channelMessageHandler
    fun systemCommandCallback() = systemCommandMessageHandler
    fun systemNotifyCallback() = systemMessageHandler
    fun tag() = TAG

    /** Takes the banners that system messages announce. */
    var bannerHandler: BannerConsumer? = null
    fun bannerConsumer() = bannerHandler

    /**
     * Each new instance repeats all four registrations, and the last setOnReceiveMessageListener
     * call replaces the listener set by any earlier instance.
     */
    init {
        MessageReceivedDispatcher.addObserver(PrivateMessageHandler())
        MessageReceivedDispatcher.addObserver(ChatRoomMessageHandler())
        MessageReceivedDispatcher.addObserver(SystemMessageHandler())
        RongIMClient.setOnReceiveMessageListener(MessageReceiver())
    }

    /** 当前连接状态，变化时通知 connectionStateHandler */
    var connectionState: UserModels.ConnectionState = UserModels.ConnectionState.Disconnected
        /**
         * There is no equality check, so assigning the same state again still notifies the
         * handler.
         */
        private set(value) {
            field = value
            connectionStateHandler?.invoke(value)
        }

    /**
     * 使用 Token 登录
     * @param onResult 登录结果回调（success, message）
     */
    fun login(onResult: (Boolean, String) -> Unit) {
        // RongConnectCallback is also given this client, so the connect result can reach
        // writeConnectionState as well as onResult.
        RongIMClient.connect(AppSession.userInfo().rongToken(), RongConnectCallback(this, onResult))
    }

    /**
     * 断开连接
     */
    fun logout(onResult: (Boolean, String) -> Unit) {
        // Leaves the current room before the SDK logout; with no current channel this step does
        // nothing.
        quitChannel()

        RongIMClient.getInstance().logout()
        RongIMClient.setConnectionStatusListener(null)
        // Success is reported right away with an empty message, without waiting on any SDK result.
        onResult(true, "")
    }

    /**
     * 发送消息到聊天室
     * @param content 消息内容
     * @param onResult 发送结果回调（success, message）
     */
    fun broadcastChannelMessage(content: String, onResult: (Boolean, String) -> Unit) {
        val textMessage = TextMessage.obtain(content)
        // The channel id serves as both target and room id; the !! throws NullPointerException
        // when no channel is current, so call this only after a channel is set.
        val message = Message.obtain(
            AppSession.channelState().currentChannel()!!.channelId,
            Conversation.ConversationType.CHATROOM,
            AppSession.channelState().currentChannel()!!.channelId,
            textMessage
        )
        RongIMClient.getInstance().sendMessage(message, null, null, MessageSendCallback(onResult))
    }

    /**
     * 退出当前频道
     */
    fun quitChannel() {
        // With no current channel nothing is sent; quit errors go to RongOperationErrorCallback
        // together with this client.
        AppSession.channelState().currentChannel()?.let { ci ->
            RongIMClient.getInstance().quitChatRoom(ci.channelId, RongOperationErrorCallback(this))
        }
    }

    /**
     * 加入聊天室
     * @param channelId 聊天室 ID
     */
    fun joinChannel(channelId: String, onResult: (Boolean, String) -> Unit) {
        // The -1 count asks the SDK to fetch no earlier room messages on join.
        RongIMClient.getInstance()
            .joinChatRoom(channelId, -1, ChannelOperationCallback(onResult))
    }

    /**
     * 发送私聊消息
     * @param targetUserId 接收方用户ID
     * @param content 消息内容
     * @param type    消息类型
     * @param onResult 发送结果回调（success, errorCode）
     */
    fun sendMessage(targetUserId: String, content: String, type: Int, onResult: (Boolean, Int) -> Unit) {

        // Only type 2 sends the raw content after the /fxxx/ prefix; every other type wraps it as
        // JSON, e.g. content He said "hi" becomes /ptxx/{"text": "He said \"hi\""}, because
        // JSONObject.quote adds the quotes and escapes the inner ones.
        val sendInfo =
            if (type == 2)
                TextMessage.obtain("/fxxx/" + "$content")
            else
                TextMessage.obtain("/ptxx/{\"text\": ${JSONObject.quote(content)}}")

        val message = Message.obtain(targetUserId, Conversation.ConversationType.PRIVATE, sendInfo)
        // SendMessageCallback turns the SDK result into onResult's success flag and error code.
        RongIMClient.getInstance().sendMessage(message, null, null, SendMessageCallback(onResult))
    }

    /**
     * 加载频道初始在线成员列表
     */
    fun loadOnlineMembers(onSuccess: (Set<String>) -> Unit, onFailure: (String) -> Unit) {
        // The member set comes from a DrainQueueAction built with onSuccess and posted through
        // AppSession.postOnMain, not from an SDK call made here.
        AppSession.postOnMain(DrainQueueAction(onSuccess))
    }

    /**
     * 发送语音消息
     * @param targetUserId 接收方用户ID
     * @param voiceFile 语音文件
     * @param duration 语音时长
     * @param onResult 发送结果回调（success, msg, errorCode）
     */
    fun sendVoiceMessage(targetUserId: String, voiceFile: File, duration: Int, onResult: (Boolean, String, Int) -> Unit) {
        val fileUri = Uri.fromFile(voiceFile)
        val voiceMessage = HQVoiceMessage.obtain(fileUri, duration)
        val message = Message.obtain(targetUserId, Conversation.ConversationType.PRIVATE, voiceMessage)

        // MediaUploadCallback gets the file as well as onResult, and the SDK uploads the file
        // before the message is sent.
        RongIMClient.getInstance().sendMediaMessage(
            message,
            null,
            null,
            MediaUploadCallback(voiceFile, onResult)
        )
    }

    companion object {
        /** The connect callback's way to set the client's state, whose setter is private. */
        internal fun writeConnectionState(client: RongCloudMessageClient, state: UserModels.ConnectionState) {
            // Goes through the private setter, so connectionStateHandler is told of the change.
            client.connectionState = state
        }

        /**
         * TYPE_VOICE has the same value 2 that sendMessage checks as a literal.
         */
        const val TYPE_TEXT_SINGLE = 0
        const val TYPE_TEXT_GROUP = 1
        const val TYPE_VOICE = 2
        const val TYPE_TEXT_PRIVATE = 3
        const val TYPE_CUSTOM_4 = 4
        const val TYPE_CUSTOM_5 = 5
        const val TYPE_CUSTOM_6 = 6
        const val TYPE_CUSTOM_7 = 7
    }
}
