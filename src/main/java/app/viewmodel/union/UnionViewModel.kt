/*
 * Holds paging counters for the senior-member list and starts guild member requests. Each method
 * creates a new MutableLiveData, launches a coroutine in viewModelScope with
 * AppCoroutines.handler, passes the LiveData to a request object, and returns it at once as
 * read-only LiveData.
 */
package app.viewmodel.union

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.union.UnionSeniorListResponse
import kotlinx.coroutines.launch

class UnionViewModel : ViewModel() {

    /**
     * Exposed as MutableLiveData, so screens can both observe and write the page position; both
     * counters start at 0.
     */
    val seniorPageIndex = MutableLiveData(0)

    val seniorPageSize = MutableLiveData(0)

    /**
     * 加载公会友盟成员信息
     */
    fun loadSeniorList(
        start: String,
        count: Int = 20
    ): LiveData<ApiResponse<UnionSeniorListResponse>> {
        val result = MutableLiveData<ApiResponse<UnionSeniorListResponse>>()
        viewModelScope.launch(AppCoroutines.handler, block = SeniorListRequestContinuation(start, count, result))
        return result
    }

    fun removeMember(targetUserId: String): LiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler, block = SeniorPowerRevokeContinuation(targetUserId, result))
        return result
    }

    fun setMemberPowers(
        targetUserId: String,
        guildPowerIds: List<Int>
    ): LiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) { SeniorPowerModifyTask(targetUserId, guildPowerIds, result) }
        return result
    }

}
