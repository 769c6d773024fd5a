/*
 * Sends a member's new power list to UnionApi on the io context and writes the success or error
 * result into the caller's LiveData.
 */
package app.viewmodel.union

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.union.UnionApi
import app.util2.AppCoroutines.io
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

suspend fun SeniorPowerModifyTask(
    userId: String,
    powerList: List<Int>,
    liveData: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    try {
        val response = withContext(io) {
            UnionApi.updateMemberPowers(userId, powerList)
        }
        // This uses value rather than postValue, so the function must be called from a main-thread
        // coroutine such as viewModelScope.
        liveData.value = ApiResponse.success(response)
    } catch (error: Exception) {
        liveData.value = ApiResponse.error(error)
    }
}
