/*
 * Serves followed contacts and their messages from the database DAOs, plus a network lookup of
 * followed users who are in rooms. The LiveData getters update as the database changes.
 * getFollowingUserList and unfollowUser call the DAO directly on the calling thread.
 */
package app.viewmodel.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.db.DatabaseProxy
import app.chat.db2.ChatInfo
import app.chat.db.message.Message2
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.FollowingUserInRoomResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewChattingViewModel : ViewModel() {
    fun getFollowingLiveData(): LiveData<List<ChatInfo>> {
        return DatabaseProxy.chatInfoDao().getChatInfoListLiveData()
    }

    fun getFollowingUserList(): List<ChatInfo> {
        return DatabaseProxy.chatInfoDao().getChatInfoList()
    }

    /**
     * Each call makes a new LiveData and starts its own request. The request is cancelled when the
     * ViewModel is cleared.
     */
    fun getFollowingUserInRoom(): LiveData<ApiResponse<FollowingUserInRoomResponse>> {
        val result = MutableLiveData<ApiResponse<FollowingUserInRoomResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.getIO()) {
                    app.account.SocialRepo.getFollowingUsersInRoom()
                }
                // This runs after withContext returns to viewModelScope's dispatcher, so setting
                // value directly is valid here.
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.failure(e)
            }
        }
        return result
    }

    /**
     * A failed delete is only printed, so callers get no failure signal.
     */
    fun unfollowUser(accountId: String) {
        try {
            DatabaseProxy.chatInfoDao().deleteChatInfo(accountId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getFollowingUser(accountId: String): LiveData<ChatInfo> =
        DatabaseProxy.chatInfoDao().chatInfoLivedata(accountId)

    /**
     * Messages are matched by the same accountId used for ChatInfo.
     */
    fun getAccountRecords(accountId: String): LiveData<List<Message2>> =
        DatabaseProxy.messageDao().getMessageListLiveData(accountId)
}
