/*
 * Loads one page of dispatch messages for a user through OrderApi.fetchDispatchMessages on
 * AppCoroutines.io, then publishes the page or the failure into the LiveData.
 */
package app.viewmodel.order

import app.http.response.ApiResponse
import app.util2.AppCoroutines
import androidx.lifecycle.MutableLiveData
import com.welvavan.http.response.order.DispatchMessageResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import order.api.OrderApi

class LoadSendOrdersCoroutine(
    private val scope: CoroutineScope,
    private val userId: String,
    private val page: Int,
    private val result: MutableLiveData<ApiResponse<DispatchMessageResponse>>
) {
    operator fun invoke() {
        scope.launch {
            try {
                val response = withContext(AppCoroutines.io) {
                    // The page is forwarded unchanged, and each invocation replaces the LiveData
                    // value, so observers see only the latest page rather than an accumulated
                    // list.
                    OrderApi.fetchDispatchMessages(userId, page)
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
    }
}
