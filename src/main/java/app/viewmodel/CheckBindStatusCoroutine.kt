/*
 * Queries the bind status, with no arguments, on the IO dispatcher and hands the result or any
 * exception to a LiveData wrapped as an ApiResponse.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.ThirdAuthAndBindRepo
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.BindStatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CheckBindStatusCoroutine(
    private val scope: CoroutineScope,
    private val resultLiveData: MutableLiveData<ApiResponse<BindStatusResponse>>
) {
    suspend fun execute() {
        try {
            // Only the repository call moves off the calling thread; the LiveData update below
            // runs where execute was called.
            val response = withContext(AppCoroutines.io) {
                ThirdAuthAndBindRepo.checkBindStatus()
            }
            resultLiveData.setValue(ApiResponse.success(response))
        } catch (e: Exception) {
            resultLiveData.setValue(ApiResponse.error(e))
        }
    }
}
