/*
 * Removes one user from the blacklist. Execute passes itself to BlackListRemoveWorker on the IO
 * dispatcher, and the response or any thrown Exception reaches liveData as an ApiResponse.
 */
package app.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

class BlackListRemoveTask(
    val targetUserId: String,
    val liveData: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    suspend fun execute() {
        try {
            val data = withContext(AppCoroutines.io) {
                // The worker reads targetUserId back from this task.
                BlackListRemoveWorker(this@BlackListRemoveTask).execute()
            }
            liveData.value = ApiResponse.success(data)
        } catch (e: Exception) {
            liveData.value = ApiResponse.error(e)
        }
    }
}
