/*
 * Loads one page of a user's order list on the IO dispatcher and posts the response or the error
 * into the caller's LiveData.
 */
package app.viewmodel.order

import app.http.response.ApiResponse
import androidx.lifecycle.MutableLiveData
import app.util2.AppCoroutines
import com.welvavan.http.response.order.OrderListResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import order.api.OrderApi

suspend fun orderPlaceListLaunch(
    userId: String,
    pageIndex: Int,
    result: MutableLiveData<ApiResponse<OrderListResponse>>
) {
    try {
        val resp = withContext(AppCoroutines.io) {
            OrderApi.fetchOrderListByStatus(userId, 20, pageIndex)
        }
        result.value = ApiResponse.success(resp)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        result.value = ApiResponse.failure(e)
    }
}
