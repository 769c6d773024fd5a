/*
 * Submits an order evaluation with its text and integer score through OrderApi.submitEvaluation on
 * AppCoroutines.io, then publishes success or error to the supplied LiveData.
 */
package app.viewmodel.order

import app.http.response.ApiResponse
import app.util2.AppCoroutines
import androidx.lifecycle.MutableLiveData
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import order.api.OrderApi

/**
 * 提交订单评价
 */
class EvaluateOrderCoroutine(
    private val scope: CoroutineScope,
    private val orderId: String,
    private val content: String,
    private val score: Int,
    private val result: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    /**
     * Each call launches a separate coroutine, so two calls send two submissions.
     */
    operator fun invoke() {
        scope.launch {
            try {
                val res = withContext(AppCoroutines.io) {
                    // These values are sent as given, and nothing here checks the score range.
                    OrderApi.submitEvaluation(orderId, content, score)
                }
                result.value = ApiResponse.success(res)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
    }
}
