/*
 * Sends OrderApi.cancelOrder for the given order id on AppCoroutines.io. It then sets the held
 * LiveData to the wrapped response, or to fromError if the call or the wrapping throws.
 */
package app.viewmodel.order

import app.http.response.ApiResponse
import app.util2.AppCoroutines
import androidx.lifecycle.MutableLiveData
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import order.api.OrderApi

class BigGodRefuseOrderJob(private val orderId: String, private val liveData: MutableLiveData<ApiResponse<SimpleResponse>>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = withContext(AppCoroutines.io) {
                OrderApi.cancelOrder(orderId)
            }
            liveData.value = ApiResponse.fromResponse(response)
        } catch (e: Exception) {
            // No exception escapes invoke, so observers learn of a failure only through this error
            // value.
            liveData.value = ApiResponse.fromError(e)
        }
    }

}
