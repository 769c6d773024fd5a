/*
 * Sends OrderApi.rejectApplyCancel for one order on the IO dispatcher and posts success or the
 * caught exception to the given LiveData.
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

class RejectApplyCancelLoader (
    private val orderId: String,
    private val result: MutableLiveData<ApiResponse<SimpleResponse>>
) {

    /**
     * Returns the launched Job, so a caller can cancel the request or wait for it.
     */
    fun load(scope: CoroutineScope) = scope.launch {
        try {
            val response = withContext(AppCoroutines.io) { OrderApi.rejectApplyCancel(orderId) }
            result.setValue(ApiResponse.success(response))
        } catch (e: Exception) {
            result.setValue(ApiResponse.error(e))
        }
    }
}
