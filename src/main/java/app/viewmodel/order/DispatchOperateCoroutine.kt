/*
 * Requests dispatch of one order through OrderApi.dispatchOrder on AppCoroutines.io, then delivers
 * the result or the caught exception to the caller's LiveData, wrapped in ApiResponse.
 */
package app.viewmodel.order

import app.http.response.ApiResponse
import app.util2.AppCoroutines
import androidx.lifecycle.MutableLiveData
import com.welvavan.http.response.order.DispatchOperateResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import order.api.OrderApi

class DispatchOperateCoroutine(
    private val scope: CoroutineScope,
    private val orderId: String,
    private val result: MutableLiveData<ApiResponse<DispatchOperateResponse>>
) {
    operator fun invoke() {
        scope.launch {
            try {
                val res = withContext(AppCoroutines.io) {
                    OrderApi.dispatchOrder(orderId)
                }
                result.value = ApiResponse.success(res)
            } catch (e: Exception) {
                // Any Exception thrown inside the try becomes an error response, so a failed
                // request still notifies observers.
                result.value = ApiResponse.error(e)
            }
        }
    }
}
