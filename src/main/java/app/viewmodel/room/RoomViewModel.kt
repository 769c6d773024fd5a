/*
 * Holds a room's blacklist, its loaded members and the member total, and exposes room requests as
 * LiveData. Each loader creates a new LiveData, fills it from a coroutine in viewModelScope, and
 * returns it at once. The mutating methods maintain the lists and the count, which buildItemList
 * flattens for display.
 */
package app.viewmodel.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.HttpBaseViewModel
import app.account.RoomApi
import app.blacklist.BlackListItem
import app.blacklist.BlackListTitleBean
import app.util2.AppCoroutines
import app.http.response.ApiResponse
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.room.ChannelDetailResponse
import com.welvavan.potato.data.room.RoomUserInfo
import com.welvavan.potato.http.response.RoomUserListResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomViewModel : HttpBaseViewModel() {

    val blacklist: MutableList<RoomUserInfo> = mutableListOf()
    val members: MutableList<RoomUserInfo> = mutableListOf()
    var totalCount = 0

    /**
     * The member header shows totalCount, not members.size. For example, with 2 blacklisted users,
     * 20 loaded members and a total of 57, this gives 24 items and a second header of 57.
     */
    fun buildItemList(): List<BlackListItem> {
        val itemList: MutableList<BlackListItem> = mutableListOf()
        itemList.add(BlackListTitleBean("黑名单", blacklist.size))
        itemList.addAll(blacklist)
        itemList.add(BlackListTitleBean("房间成员", totalCount))
        itemList.addAll(members)
        return itemList
    }

    fun loadUserList(): MutableLiveData<ApiResponse<RoomUserListResponse>> =
        MutableLiveData<ApiResponse<RoomUserListResponse>>().also { data ->
            viewModelScope.launch(AppCoroutines.handler) { BlackListLoader(data).load() }
        }

    fun loadBlacklistState(): MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().also { data ->
            viewModelScope.launch(AppCoroutines.handler) { BlackAndFirstPageLoader(this@RoomViewModel, data).also { it.scope = this }.load() }
        }

    fun getRoomDetail(): MutableLiveData<ApiResponse<ChannelDetailResponse>> = MutableLiveData<ApiResponse<ChannelDetailResponse>>().also { data ->
        viewModelScope.launch(AppCoroutines.handler) {
            // The request runs on AppCoroutines.io, and any Exception becomes ApiResponse.error
            // instead of escaping the coroutine.
            try {
                val response = withContext(AppCoroutines.io) { RoomApi.getChannelDetail() }
                data.value = ApiResponse.success(response)
            } catch (e: Exception) {
                data.value = ApiResponse.error(e)
            }
        }
    }

    fun joinRoomCallback(): LiveData<ApiResponse<SimpleResponse>> = request { RoomApi.confirmJoinChannel() }

    fun addMembers(list: List<RoomUserInfo>) {
        members.addAll(list)
    }

    fun updateRoomSetting(setting: Int, uidStr: String?, status: String?): LiveData<ApiResponse<SimpleResponse>> =
        request { RoomApi.updateRoomSetting(setting, uidStr, status) }

    fun loadUserListPage(page: Int): MutableLiveData<ApiResponse<RoomUserListResponse>> =
        MutableLiveData<ApiResponse<RoomUserListResponse>>().also { data ->
            viewModelScope.launch(AppCoroutines.handler) { OnlineListLoader(page, data).load() }
        }

    fun applyUserLists(
        blackData: RoomUserListResponse,
        memberData: RoomUserListResponse
    ) {
        // Both lists are cleared before the !! reads, so a response with null data throws and
        // leaves the lists partly or fully emptied.
        blacklist.clear()
        members.clear()
        blacklist.addAll(blackData.data!!.records)
        members.addAll(memberData.data!!.records)
        // totalCount takes the response total rather than the number of records.
        totalCount = memberData.data!!.total
    }

    fun addToBlacklist(user: RoomUserInfo) {
        // The copy is marked BLACKLIST, while remove matches the original user by equality.
        // totalCount drops by one so the member header follows the move.
        blacklist.add(user.copy(powerType = "BLACKLIST"))
        members.remove(user)
        totalCount--
    }

}
