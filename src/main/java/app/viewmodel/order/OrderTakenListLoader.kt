/*
 * Fetches one page of orders for a user on the IO dispatcher and publishes the result, or any
 * thrown exception, to the given LiveData as an ApiResponse.
 */
package app.viewmodel.order

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.order.OrderListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import order.api.OrderApi

class OrderTakenListLoader (
    private val userId: String?,
    private val page: Int,
    private val result: MutableLiveData<ApiResponse<OrderListResponse>>
) {

    fun load(scope: CoroutineScope) = scope.launch {
        try {
            val response = withContext(AppCoroutines.io) {
                // Page size is fixed at 20; a null userId is passed through unchanged.
                OrderApi.fetchOrderList(userId, 20, page)
            }
            result.setValue(ApiResponse.success(response))
        } catch (e: Exception) {
            result.setValue(ApiResponse.error(e))
        }
    }
}
