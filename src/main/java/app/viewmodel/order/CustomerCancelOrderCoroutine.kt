/*
 * Cancels one order: invoke launches a coroutine in scope, runs CustomerCancelOrderRequest on
 * AppCoroutines.io, and stores the outcome in result as a success or error ApiResponse.
 */
package app.viewmodel.order

import app.http.response.ApiResponse
import app.util2.AppCoroutines
import androidx.lifecycle.MutableLiveData
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 采用协程实现取消订单
 */
class CustomerCancelOrderCoroutine(
    private val scope: CoroutineScope,
    private val orderId: String,
    private val result: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    operator fun invoke() {
        scope.launch {
            try {
                // 主线程启动，io线程中请求，主线程中更新
                val res = withContext(AppCoroutines.io) {
                    CustomerCancelOrderRequest(orderId).invoke()
                }
                // Assigning value directly only works if scope dispatches on the main thread,
                // because LiveData throws when setValue is called from another thread.
                result.value = ApiResponse.Companion.success(res)
            } catch (e: Exception) {
                result.value = ApiResponse.Companion.error(e)
            }
        }
    }
}
