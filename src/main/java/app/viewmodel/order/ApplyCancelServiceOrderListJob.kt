/*
 * Runs a list fetch on AppCoroutines.io and publishes the outcome to the held LiveData as an
 * ApiResponse that wraps either the response or the caught exception.
 */
package app.viewmodel.order

import app.http.response.ApiResponse
import app.util2.AppCoroutines
import androidx.lifecycle.MutableLiveData
import com.welvavan.http.response.order.ApplyCancelServiceOrderListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ApplyCancelServiceOrderListJob(
    private val liveData: MutableLiveData<ApiResponse<ApplyCancelServiceOrderListResponse>>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = withContext(AppCoroutines.io) {
                ApplyCancelOrderListFetch()()
            }
            // This is set after withContext returns, back on the caller's dispatcher, because
            // LiveData.value may only be assigned on the main thread.
            liveData.value = ApiResponse.fromResponse(response)
        } catch (e: Exception) {
            liveData.value = ApiResponse.fromError(e)
        }
    }

}
