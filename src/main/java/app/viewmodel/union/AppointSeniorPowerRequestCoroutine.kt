/*
 * Sends a union's new senior power list to the server on the io context and reports the outcome
 * through the caller's LiveData as success or error.
 */
package app.viewmodel.union

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import app.union.UnionApi
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

suspend fun AppointSeniorPowerRequestCoroutine(
    unionId: String,
    powers: List<Int>,
    resultLiveData: MutableLiveData<ApiResponse<SimpleResponse>>,
) {
    try {
        val response = withContext(AppCoroutines.io) {
            UnionApi.updateSeniorPowers(unionId, powers)
        }
        // This runs after withContext returns, so the value is set back in the caller's context,
        // not on io.
        resultLiveData.value = ApiResponse.success(response)
    } catch (e: Exception) {
        resultLiveData.value = ApiResponse.error(e)
    }
}
