/*
 * Loads an order's evaluation off the main thread and hands the caller's LiveData either a success
 * holding the response or a failure holding the exception.
 */
package app.viewmodel.order

import app.http.response.ApiResponse
import androidx.lifecycle.MutableLiveData
import app.util2.AppCoroutines
import com.welvavan.http.response.order.OrderEvaluationResponse
import kotlinx.coroutines.withContext
import order.api.OrderApi

suspend fun orderEvaluationLaunch(
    orderId: String,
    result: MutableLiveData<ApiResponse<OrderEvaluationResponse>>
) {
    try {
        val resp = withContext(AppCoroutines.io) {
            OrderApi.fetchOrderEvaluation(orderId)
        }
        result.value = ApiResponse.success(resp)
    } catch (e: Exception) {
        result.value = ApiResponse.failure(e)
    }
}
