/*
 * Fetches appeal data for an order on the IO dispatcher and stores the result, or the thrown
 * exception, in the caller's LiveData as an ApiResponse.
 */
package app.viewmodel.order

import app.http.response.ApiResponse
import androidx.lifecycle.MutableLiveData
import app.util2.AppCoroutines
import com.welvavan.http.response.order.OrderAppealProgressResponse
import kotlinx.coroutines.withContext
import order.api.OrderApi

suspend fun appealProgressLaunch(
    type: Int,
    orderId: String,
    result: MutableLiveData<ApiResponse<OrderAppealProgressResponse>>
) {
    try {
        val resp = withContext(AppCoroutines.io) {
            // Type 0 requests the appeal detail; every other value, such as 1 or -1, requests the
            // appeal progress.
            if (type == 0) {
                OrderApi.fetchAppealDetail(orderId)
            } else {
                OrderApi.fetchAppealProgress(orderId)
            }
        }
        result.value = ApiResponse.success(resp)
    } catch (e: Exception) {
        result.value = ApiResponse.failure(e)
    }
}
