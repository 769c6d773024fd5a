/*
 * Launches a coroutine that calls OrderApi.deleteOrder for the given orderId on AppCoroutines.io,
 * then reports the response or exception to the LiveData as an ApiResponse.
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
 * 邀请用户评价
 */
class InviteEvaluateCoroutine(
    private val scope: CoroutineScope,
    private val orderId: String,
    private val result: MutableLiveData<ApiResponse<SimpleResponse>>
) {

    operator fun invoke() {
        // 主线程启动，IO 线程中获取数据，主线程中更新数据
        scope.launch {
            try {
                val response = withContext(AppCoroutines.io) {
                    OrderApi.deleteOrder(orderId)
                }
                // The success value is the SimpleResponse returned by deleteOrder, and that is
                // what observers of this LiveData receive.
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
    }
}
