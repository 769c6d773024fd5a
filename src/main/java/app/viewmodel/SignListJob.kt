/*
 * Fetches the sign list off the main thread and reports the result or the failure through the
 * supplied LiveData wrapped in ApiResponse.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.AccompanyApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SignListResponse
import kotlinx.coroutines.withContext

class SignListJob(private val liveData: MutableLiveData<ApiResponse<SignListResponse>>) {
    suspend operator fun invoke() {
        try {
            val response = withContext(AppCoroutines.io) {
                AccompanyApi.getSignList()
            }
            // Uses value rather than postValue, so the caller's context must be the main thread.
            liveData.value = ApiResponse.success(response)
        } catch (e: Exception) {
            liveData.value = ApiResponse.failure(e)
        }
    }
}
