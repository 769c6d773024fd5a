/*
 * Handles two guild member actions: kicking a member and loading one page of the member list. Each
 * call launches a coroutine in viewModelScope, runs the UnionApi request on the io context and
 * returns a new LiveData made for that call. Success and failure both arrive in that LiveData as
 * an ApiResponse, so callers observe one type and branch on it.
 */
package app.viewmodel.union

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.response.ApiResponse
import app.union.UnionApi
import app.util2.AppCoroutines.handler
import app.util2.AppCoroutines.io
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.union.UnionManagerMemberListResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentUnionMemberViewModel : ViewModel() {

    /**
     * Starts at 0 and lives in the view model, so it survives the fragment being recreated on
     * configuration changes.
     */
    val pageIndex = MutableLiveData(0)

    /** How many of the guild's members are online, as the member list last reported. */
    val onlineCount = MutableLiveData(0)

    /**
     * 踢出盟员
     */
    fun requestUnionRemoveMember(targetUserId: String): LiveData<ApiResponse<SimpleResponse>> {
        val liveData = MutableLiveData<ApiResponse<SimpleResponse>>()
        // The job is tied to viewModelScope, so clearing the view model cancels it and the
        // returned LiveData may never receive a value.
        viewModelScope.launch(handler) {
            try {
                val response = withContext(io) {
                    UnionApi.kickMember(targetUserId)
                }
                // After withContext returns, the coroutine is back on viewModelScope's main
                // dispatcher, so assigning value directly is allowed.
                liveData.value = ApiResponse.success(response)
            } catch (error: Exception) {
                liveData.value = ApiResponse.error(error)
            }
        }
        // Returned before the request finishes; the caller observes it to get the single result.
        return liveData
    }

    /**
     * 获取联盟成员列表
     *
     * @param pageSize 分页
     */
    fun requestUnionMemberList(
        firstStart: String,
        secondStart: String,
        pageSize: Int = 20
    ): LiveData<ApiResponse<UnionManagerMemberListResponse>> {
        val liveData = MutableLiveData<ApiResponse<UnionManagerMemberListResponse>>()
        viewModelScope.launch(handler) {
            try {
                val response = withContext(io) {
                    // firstStart, secondStart and pageSize are passed through unchanged; pageSize
                    // is 20 unless the caller gives another value.
                    UnionApi.getManagerMemberList(firstStart, secondStart, pageSize)
                }
                liveData.value = ApiResponse.success(response)
            } catch (error: Exception) {
                // Network failures reach this branch.
                liveData.value = ApiResponse.error(error)
            }
        }
        return liveData
    }

}
