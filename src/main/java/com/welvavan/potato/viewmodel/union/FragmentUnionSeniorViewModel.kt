package com.welvavan.potato.viewmodel.union

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.response.ApiResponse
import app.union.UnionApi
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.union.UnionSeniorListResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The senior list page: its paged requests, the power changes and revokes, and the "current/max"
 * senior counts (both start at 0, so the count header can always be drawn).
 */
class FragmentUnionSeniorViewModel : ViewModel() {

    val currentSeniorCount = MutableLiveData(0)
    val maxSeniorCount = MutableLiveData(0)

    fun getSeniorPageIndex(): MutableLiveData<Int> = currentSeniorCount

    fun getCurrentCount(): MutableLiveData<Int> = currentSeniorCount

    fun getSeniorPageSize(): MutableLiveData<Int> = maxSeniorCount

    fun getMaxLimit(): MutableLiveData<Int> = maxSeniorCount

    fun getSeniorList(start: String, limit: Int = 20): LiveData<ApiResponse<UnionSeniorListResponse>> =
        request { UnionApi.getSeniorList(start, limit) }

    fun setMemberPowers(targetUserId: String, guildPowerIds: List<Int>): LiveData<ApiResponse<SimpleResponse>> =
        request { UnionApi.updateMemberPowers(targetUserId, guildPowerIds) }

    fun removeMember(targetUserId: String): LiveData<ApiResponse<SimpleResponse>> =
        request { UnionApi.removeManager(targetUserId) }

    /** Each call gets its own LiveData, which receives exactly one value: success or error. */
    private fun <T> request(call: suspend () -> T): LiveData<ApiResponse<T>> {
        val result = MutableLiveData<ApiResponse<T>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) { call() }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
        return result
    }
}
