/*
 * Loads the system configuration on the IO dispatcher and stores either the success response or
 * the exception in the given LiveData as ApiResponse.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.SystemConfigApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SystemConfigResponse
import kotlinx.coroutines.withContext

class SystemConfigJob(private val liveData: MutableLiveData<ApiResponse<SystemConfigResponse>>) {
    suspend operator fun invoke() {
        try {
            val response = withContext(AppCoroutines.io) {
                SystemConfigApi.getSystemConfig()
            }
            // This is a plain value assignment, so invoke must run on the main thread.
            liveData.value = ApiResponse.success(response)
        } catch (e: Exception) {
            liveData.value = ApiResponse.failure(e)
        }
    }
}
