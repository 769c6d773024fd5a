/*
 * Calls OrderApi.remindOrder for one order on the IO dispatcher and writes success or the caught
 * exception into the given LiveData.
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

class StartServiceLoader (
    private val orderId: String,
    private val result: MutableLiveData<ApiResponse<SimpleResponse>>
) {

    fun load(scope: CoroutineScope) = scope.launch {
        try {
            val response = withContext(AppCoroutines.io) { OrderApi.remindOrder(orderId) }
            // The LiveData keeps only the latest value, so when loads are repeated, each one that
            // finishes overwrites the result of the one before it.
            result.setValue(ApiResponse.success(response))
        } catch (e: Exception) {
            result.setValue(ApiResponse.error(e))
        }
    }
}
