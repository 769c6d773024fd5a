/*
 * Loads the private-chat card recommendation for targetUserId. Execute runs RecommendInfoWorker on
 * the IO dispatcher and reports the response or any thrown Exception to liveData as an
 * ApiResponse.
 */
package app.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.chat.PrivateChatCardRecommendInfoResponse
import kotlinx.coroutines.withContext

class RecommendInfoTask(
    val targetUserId: String,
    val liveData: MutableLiveData<ApiResponse<PrivateChatCardRecommendInfoResponse>>
) {
    suspend fun execute() {
        try {
            val data = withContext(AppCoroutines.io) {
                RecommendInfoWorker(this@RecommendInfoTask).execute()
            }
            // Setting value directly requires the main thread, so execute must be called from it.
            liveData.value = ApiResponse.success(data)
        } catch (e: Exception) {
            liveData.value = ApiResponse.error(e)
        }
    }
}
