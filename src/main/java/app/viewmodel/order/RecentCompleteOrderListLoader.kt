/*
 * Fetches the recent completed orders, which take no parameters, on the IO dispatcher and stores
 * the response or the caught exception in the given LiveData.
 */
package app.viewmodel.order

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.order.RecentCompleteOrderListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import order.api.OrderApi

class RecentCompleteOrderListLoader (
    private val result: MutableLiveData<ApiResponse<RecentCompleteOrderListResponse>>
) {

    fun load(scope: CoroutineScope) = scope.launch {
        try {
            val response = withContext(AppCoroutines.io) {
                OrderApi.fetchRecentCompleteOrders()
            }
            result.setValue(ApiResponse.success(response))
        } catch (e: Exception) {
            // Failures reach observers as an error value instead of propagating out of the
            // coroutine.
            result.setValue(ApiResponse.error(e))
        }
    }
}
