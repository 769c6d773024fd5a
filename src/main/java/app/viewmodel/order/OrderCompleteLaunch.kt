/*
 * Confirms payment for an order by calling the order API on the IO dispatcher, then posts success
 * with the response or failure with the exception into the given LiveData.
 */
package app.viewmodel.order

import app.http.response.ApiResponse
import androidx.lifecycle.MutableLiveData
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext
import order.api.OrderApi

suspend fun orderCompleteLaunch(
    orderId: String,
    result: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    try {
        val resp = withContext(AppCoroutines.io) {
            OrderApi.confirmPayment(orderId)
        }
        result.value = ApiResponse.success(resp)
    } catch (e: Exception) {
        result.value = ApiResponse.failure(e)
    }
}
