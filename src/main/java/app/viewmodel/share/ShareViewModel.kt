/*
 * Connects the share screens to the friend-report API and the local chat database. loadMyFriends,
 * loadWebInfo and shareReport share one pattern: each makes a fresh MutableLiveData, launches in
 * viewModelScope with AppCoroutines.handler, runs the API call under AppCoroutines.io, and sets a
 * success or failure ApiResponse when it returns. Every call returns its own LiveData, so
 * observers only see the call they subscribed to. getRecentChatFriends reads the database
 * synchronously on the caller's thread.
 */
package app.viewmodel.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.HttpBaseViewModel
import app.chat.db.DatabaseProxy
import app.chat.db2.ChatInfo
import app.http.response.ApiResponse
import app.report.FriendReportApi
import app.util2.AppCoroutines
import com.welvavan.http.model.share.MyFriendInfo
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.recharge.NativePaymentResponse
import com.welvavan.http.response.share.MyFriendListResponse
import com.welvavan.http.response.share.WebInfoResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareViewModel : HttpBaseViewModel() {

    /**
     * 加载我的好友列表
     */
    fun loadMyFriends(): MutableLiveData<ApiResponse<MyFriendListResponse>> {
        val result = MutableLiveData<ApiResponse<MyFriendListResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    FriendReportApi.fetchFriendList()
                }

                // Reached after withContext switches back, so the value is set in the launching
                // context and not on the IO dispatcher.
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                // Failures from the API call become a failure response here rather than
                // propagating out of the coroutine.
                result.value = ApiResponse.failure(e)
            }
        }
        return result
    }

    /**
     * 获取最近聊天记录
     */
    fun getRecentChatFriends(): List<MyFriendInfo> {
        // This is the current epoch time in milliseconds, not the start of the day, and each
        // message's time is compared against it.
        val today = System.currentTimeMillis()
        // 只获取最近 24 小时聊天记录，且排除 ID 为 10001 和 shupian_guild_10001 的会话
        val recentMsgListAll = DatabaseProxy.chatInfoDao().getChatInfoList()
        val recentMsgList = ArrayList<ChatInfo>(recentMsgListAll.size)
        // Example: a message 25 hours old gives a difference of 90,000,000 ms, above 86,400,000,
        // so it is dropped; a time later than now gives a negative difference and is kept.
        recentMsgListAll.forEach { msg ->
            if ((today - msg.time) <= 86400000L
                && msg.contactId != "10001"
                && msg.contactId != "shupian_guild_10001"
            ) {
                recentMsgList.add(msg)
            }
        }
        val myFriendInfo: MutableList<MyFriendInfo> = mutableListOf()
        // Entries keep the DAO's order; an empty table or no recent chats yields an empty list.
        recentMsgList.forEach { friend ->
            val myFriendInfoItem = MyFriendInfo(
                friend.contactId,
                friend.iconUrl,
                friend.title,
                0,
                "最近聊天"
            )
            myFriendInfo.add(myFriendInfoItem)
        }
        return myFriendInfo
    }

    /**
     * 加载网页信息
     */
    fun loadWebInfo(
        typeId: Int,
        itemId: Int,
        reportExtra: String
    ): MutableLiveData<ApiResponse<WebInfoResponse>> {
        val result = MutableLiveData<ApiResponse<WebInfoResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    FriendReportApi.reportWebInfo(typeId, itemId, reportExtra)
                }

                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.failure(e)
            }
        }
        return result
    }

    /**
     * 分享上报
     */
    fun shareReport(type: Int, subType: Int, reportExtra: String): MutableLiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            // 请求开始
            try {
                val response = withContext(AppCoroutines.io) {
                    FriendReportApi.reportEvent(type, subType, reportExtra)
                }

                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.failure(e)
            }
        }
        return result
    }

    fun nativePayment(
        cliBuyerId: String,
        cpPrice: String,
        payChannel: String,
        cpOrderNo: String,
        amount: Int,
        count: Int
    ): LiveData<ApiResponse<NativePaymentResponse>> = request {
        NativePaymentCall(cliBuyerId, cpPrice, payChannel, cpOrderNo, amount, count)
    }

}
