/*
 * Backs a one-to-one chat screen. The lateinit contact details set by setContactInfo are read by
 * the load, send and resend methods, so setContactInfo must run first or those calls throw.
 * Message loading and sending go to the shared message repository, with callback objects that hold
 * this view model. Blocking, restriction, blacklist, recommendation and order requests each launch
 * a coroutine and answer through a new LiveData that receives one ApiResponse.
 */
package app.chat.viewmodel

import app.account.SocialRepo
import app.chat.db.message.Message2
import app.enums.MessageRepository
import app.http.response.ApiResponse
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.ext.notifyValue
import app.util2.AppCoroutines
import com.welvavan.http.response.ChatBlackUserResponse
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.chat.ChatRestrictionResponse
import com.welvavan.http.response.chat.PrivateChatCardRecommendInfoResponse
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @detail 点击进入聊天界面，获取聊天信息 chatInfo……
 */
class ChattingViewModel : ViewModel() {

    private val chatRepository = MessageRepository.instance

    /**
     * Backing store for messages; setContactInfo resets it to an empty list whenever the contact
     * changes.
     */
    private val messageListLiveData = MutableLiveData<List<Message2>>()
    val messages get() = messageListLiveData

    private val toastMessageLiveData = MutableLiveData<String>()
    val toastMessages: MutableLiveData<String> get() = toastMessageLiveData

    private lateinit var contactInfo: MessageRepository.ContactInfo

    private val TAG = "ChattingViewModel"

    /**
     * 删除联系人
     */
    fun removeContact(accountId: String) {
        chatRepository.markChatRead(accountId)
    }

    // 取消屏蔽
    fun unblockUser(targetUserId:String):MutableLiveData<ApiResponse<SimpleResponse>> {
        val userBean = MutableLiveData<ApiResponse<SimpleResponse>>()
        // The task object performs the request and fills userBean; callers must observe the
        // returned LiveData, which is new on every call.
        viewModelScope.launch(AppCoroutines.handler, block = { BlackListRemoveTask(targetUserId, userBean).execute() })
        return userBean
    }

    // 屏蔽userid
    fun blockUser(targetUserId:String):MutableLiveData<ApiResponse<SimpleResponse>> {
        val userBean = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // The blacklist call runs on the IO context, and its result or any thrown
                // exception becomes one success or failure response on userBean, so a failed
                // request is reported rather than propagated.
                val response = withContext(AppCoroutines.io) {
                    SocialRepo.addBlackUser(targetUserId)
                }
                userBean.value = ApiResponse.success(response)
            } catch (e: Exception) {
                userBean.value = ApiResponse.failure(e)
            }
        }
        return userBean
    }

    fun checkChatRestriction(otherUserId:String):MutableLiveData<ApiResponse<ChatRestrictionResponse>> {
        val userBean = MutableLiveData<ApiResponse<ChatRestrictionResponse>>()
        viewModelScope.launch(AppCoroutines.handler, block = { ChatRestrictionsTask(otherUserId, userBean).execute() })
        return userBean
    }

    // 获取屏蔽联系人黑名单列表
    fun getBlackList():MutableLiveData<ApiResponse<ChatBlackUserResponse>>{
        val userBean = MutableLiveData<ApiResponse<ChatBlackUserResponse>>()
        viewModelScope.launch(AppCoroutines.handler, block = { BlackListListLoader(userBean).load() })
        return userBean;
    }

    // 获取推荐卡片信息
    fun getRecommendCardInfo(targetUserId:String):MutableLiveData<ApiResponse<PrivateChatCardRecommendInfoResponse>>{
        val userBean = MutableLiveData<ApiResponse<PrivateChatCardRecommendInfoResponse>>()
        viewModelScope.launch(AppCoroutines.handler, block = { RecommendInfoTask(targetUserId,userBean).execute() })
        return userBean
    }

    fun requestOrderInfo(orderSn:String):MutableLiveData<ApiResponse<SimpleResponse>>{
        val userBean = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler, block = { ChatOrderOverTimeTask(orderSn, userBean).execute() })
        return userBean
    }

    fun setContactInfo(userId: String, nickName: String, iconUrl: String) {
        contactInfo = MessageRepository.ContactInfo(userId, nickName, iconUrl)
        // Resets the message list to empty through notifyValue before loadMessage supplies the new
        // contact's data.
        messages.notifyValue(emptyList())
    }

    /**
     * 根据userId加载对应的消息数据
     */
    fun loadMessage(owner: LifecycleOwner) {
        // Observes the repository's message LiveData for the current account under the owner's
        // lifecycle. Every call attaches another ChatListObserver, because each call creates a new
        // observer instance.
        chatRepository.loadMessage(contactInfo.account)
            .observe(owner, ChatListObserver(this))
    }

    fun sendTextMessage(rawText: String) {
        // Text is sent as type 1; card messages reuse sendMessage with type 2, and voice uses 4,
        // the value resendMessage checks.
        chatRepository.sendMessage(contactInfo, rawText, 1, ChatReportSender(this))
    }

    fun sendVoiceMessage(voiceFile: File) {
        chatRepository.sendVoiceMessage(contactInfo, voiceFile, 4, NicknameTextCallback(this))
    }

    // 增加卡片消息
    fun sendCardMessage(json: String) {
        chatRepository.sendMessage(contactInfo, json, 2, SignatureTextCallback(this))
    }

    fun resendMessage(message: Message2) {
        // type 4 is sent as a voice message
        if (message.type != 4) {
            chatRepository.resendMessage(contactInfo, message, ChatNoticeSender(this))
        } else {
            chatRepository.resendVoiceMessage(contactInfo, message, ChatMessageSender(this))
        }
    }

}
