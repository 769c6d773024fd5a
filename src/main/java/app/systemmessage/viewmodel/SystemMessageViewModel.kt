/*
 * Loads system messages from SocialRepo into LiveData. It also updates or deletes the stored
 * system-message conversation, the chat info row with id "10001".
 */
package app.systemmessage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.SocialRepo
import app.chat.db.DatabaseProxy
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SystemMessageResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SystemMessageViewModel : ViewModel() {

    /**
     * Each call makes a new LiveData and starts a new request, so callers must observe the
     * instance returned here.
     */
    fun loadSystemMessages(): MutableLiveData<ApiResponse<SystemMessageResponse>> {
        val liveData = MutableLiveData<ApiResponse<SystemMessageResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    // 直接调用 SocialRepo 获取数据
                    SocialRepo.getSystemMessages()
                }
                liveData.setValue(ApiResponse.success(response))
            } catch (e: Exception) {
                liveData.setValue(ApiResponse.error(e))
            }
        }
        return liveData
    }

    fun updateSystemMessage(content: String, time: Long) {
        // If the row is missing, nothing happens and no conversation is created. The DAO runs on
        // the caller's thread.
        val message = DatabaseProxy.chatInfoDao().getChatInfo("10001")
        if (message != null) {
            message.content = content
            message.time = time
            DatabaseProxy.chatInfoDao().updateChatInfo(message)
        }
    }

    // 超过一周（毫秒）则删除系统消息会话
    fun clearExpiredMessage() {
        val message = DatabaseProxy.chatInfoDao().getChatInfo("10001")
        // 604800000 ms is 7×24×3600×1000, one week. The test is strictly greater, so a row exactly
        // one week old is kept.
        if (message != null && System.currentTimeMillis() - message.time > 604800000L) {
            DatabaseProxy.chatInfoDao().deleteChatInfo("10001")
        }
    }
}
