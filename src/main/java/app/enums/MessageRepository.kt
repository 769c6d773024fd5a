/*
 * Saves each outgoing chat message to the local database first, then hands it to the UserModels
 * sender with a callback that holds the returned insert id and later updates that row's send
 * status. Text and voice sends both follow this order. Resends delete the old row and send again,
 * which creates a fresh row. One shared instance is built lazily through SingleHolder.
 */
package app.enums

import android.text.TextUtils
import androidx.lifecycle.LiveData
import app.channel.ResultCode
import app.channel.ServiceLocator
import app.channel.UserModels
import app.chat.db.DatabaseProxy
import app.chat.db.message.Message2
import com.welvavan.potato.utils.StringUtils
import app.util4.getDuration
import com.google.gson.Gson
import com.garlerix.model.VoiceBean
import java.io.File
import javax.inject.Singleton

@Singleton
class MessageRepository private constructor(val sender: UserModels) {
    private val gson = Gson()
    private val TAG = "MessageRepository"


    fun sendMessage(
        contactInfo: ContactInfo,
        rawText: String,
        type: Int,
        toast: (String) -> Unit
    ) {
        // Whitespace-only text returns here, before anything is saved or sent.
        if (TextUtils.isEmpty(rawText.trim())) {
            return
        }
        // The flag from StringUtils.contains is computed on the unmasked text and passed to the
        // sender as serverCache.
        val serverCache = StringUtils.contains(rawText)
        val newText = StringUtils.mask(rawText, "*")

        // 先保存到数据库，再发送
        val insertId = DatabaseProxy.onMessageSend(contactInfo, newText, type)
        // The masked text, not rawText, is both stored and sent, so the local row matches what
        // goes out.
        sender.sendMessage(
            targetAccount = contactInfo.account,
            text = newText,
            type = type,
            serverCache = serverCache,
            callback = TextSendCallback(insertId, toast)
        )
    }

    fun markChatRead(account: String) {
        DatabaseProxy.chatInfoDao().makeMessageRead(account)
    }

    //语音消息
    fun sendVoiceMessage(
        contactInfo: ContactInfo,
        voiceFile: File,
        type: Int,
        toast: (String) -> Unit
    ) {
        val voicePath = voiceFile.absolutePath
        // The getDuration value is divided by 1000 and truncated, so 2500 becomes 2.
        val duration = (getDuration(voicePath) / 1000).toInt()
        val voiceBean = VoiceBean(voicePath, "", duration)
        val newText = gson.toJson(voiceBean)
        // 4: 语音消息类型
        val insertId =
            DatabaseProxy.onMessageSend(contactInfo, newText, 4)
        // The caller's type goes out as cacheTime, while the stored row always uses type 4.
        sender.sendVoiceMessage(
            targetAccount = contactInfo.account,
            file = voiceFile,
            duration = duration,
            cacheTime = type,
            callback = VoiceSendCallback(insertId, toast)
        )
    }

    fun resendVoiceMessage(contactInfo: ContactInfo, message: Message2, toast: (String) -> Unit) {
        DatabaseProxy.messageDao().deleteMessageOfId(message.id)
        val bean = gson.fromJson(message.content, VoiceBean::class.java)
        sendVoiceMessage(contactInfo, File(bean.localPath), message.type, toast)
    }

    // 从数据库加载消息
    fun loadMessage(account: String): LiveData<List<Message2>> {
        return DatabaseProxy.messageDao().getMessageListLiveData(account)
    }

    /** 清空聊天记录: removes the chat's messages on the database thread and answers on the main thread. */
    fun clearChat(account: String, onSuccess: () -> Unit, onFailure: (ResultCode, String) -> Unit) {
        DatabaseProxy.execute {
            val result = runCatching { DatabaseProxy.messageDao().deleteMessage(account) }
            // A failure is reported as ResultCode.EXCEPTION with the exception's message, or an
            // empty string when it has none.
            ServiceLocator.post { result.fold({ onSuccess() }, { onFailure(ResultCode.EXCEPTION, it.message ?: "") }) }
        }
    }

    fun resendMessage(contactInfo: ContactInfo, message: Message2, toast: (String) -> Unit) {
        DatabaseProxy.messageDao().deleteMessageOfId(message.id)
        // If the stored content is blank, sendMessage returns early, so the old row is deleted
        // with no replacement.
        sendMessage(contactInfo, message.content, message.type, toast)
    }

    class ContactInfo(public val account:String,public val title:String,public val iconUrl:String){

    }

    companion object {
        val instance: MessageRepository
            get() =  SingleHolder.obtain()
    }

    //静态内部类持有单例
    private class SingleHolder {
        companion object {
            fun obtain(): MessageRepository  = instance
            /**
             * Created on the first call to obtain, when the holder's companion object is
             * initialised.
             */
            private val instance: MessageRepository =
                MessageRepository(ServiceLocator.getUserModel())
        }

    }
}
