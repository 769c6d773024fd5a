/*
 * Loads the chat restrictions for userId. Execute runs ChatRestrictionsWorker on the IO
 * dispatcher, then sets liveData to a success ApiResponse or, on any Exception, to an error one.
 */
package app.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.chat.ChatRestrictionResponse
import kotlinx.coroutines.withContext

class ChatRestrictionsTask(
    val userId: String,
    val liveData: MutableLiveData<ApiResponse<ChatRestrictionResponse>>
) {
    suspend fun execute() {
        try {
            val response = withContext(AppCoroutines.io) {
                ChatRestrictionsWorker(this@ChatRestrictionsTask).execute()
            }
            // Setting value directly requires the main thread.
            liveData.value = ApiResponse.success(response)
        } catch (e: Exception) {
            liveData.value = ApiResponse.error(e)
        }
    }
}
