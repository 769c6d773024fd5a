/*
 * Sends the order-cancel request for orderId. Execute runs ChatOrderOverTimeWorker on the IO
 * dispatcher and posts a success or error ApiResponse to liveData.
 */
package app.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

class ChatOrderOverTimeTask(
    val orderId: String,
    val liveData: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    suspend fun execute() {
        try {
            val data = withContext(AppCoroutines.io) {
                ChatOrderOverTimeWorker(this@ChatOrderOverTimeTask).execute()
            }
            liveData.value = ApiResponse.success(data)
        } catch (e: Exception) {
            // No exception leaves execute, so callers only learn the outcome by observing
            // liveData.
            liveData.value = ApiResponse.error(e)
        }
    }
}
