/*
 * Calls OrderApi.closeOrder for one order on the IO dispatcher and reports success or error into
 * the supplied LiveData; each load call starts a new request.
 */
package app.viewmodel.order

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import order.api.OrderApi

class PendingServiceLoader (
    private val orderId: String,
    private val result: MutableLiveData<ApiResponse<SimpleResponse>>
) {

    fun load(scope: CoroutineScope) = scope.launch {
        try {
            val response = withContext(AppCoroutines.io) {
                OrderApi.closeOrder(
                    orderId
                )
            }
            // setValue needs the main thread, so the scope passed to load must dispatch there.
            result.setValue(ApiResponse.success(response))
        } catch (e: Exception) {
            result.setValue(ApiResponse.error(e))
        }
    }
}
