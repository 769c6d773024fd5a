/*
 * Loads an order's detail on the IO dispatcher and posts it to the supplied LiveData, wrapping any
 * thrown exception as a failure instead.
 */
package app.viewmodel.order

import app.http.response.ApiResponse
import androidx.lifecycle.MutableLiveData
import app.util2.AppCoroutines
import com.welvavan.http.response.order.OrderDetailResponse
import kotlinx.coroutines.withContext
import order.api.OrderApi

suspend fun orderDetailLaunch(
    orderId: String,
    result: MutableLiveData<ApiResponse<OrderDetailResponse>>
) {
    try {
        val resp = withContext(AppCoroutines.io) {
            OrderApi.fetchOrderDetail(orderId)
        }
        // Assigning value needs the main thread, so callers must run this from a main-thread
        // coroutine.
        result.value = ApiResponse.success(resp)
    } catch (e: Exception) {
        result.value = ApiResponse.failure(e)
    }
}
