/*
 * Fetches the blacklist through BlackListListCoroutine on the IO dispatcher and publishes either
 * the data or the caught exception to liveData as an ApiResponse.
 */
package app.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.ChatBlackUserResponse
import kotlinx.coroutines.withContext

class BlackListListLoader(
    val liveData: MutableLiveData<ApiResponse<ChatBlackUserResponse>>
) {
    suspend fun load() {
        try {
            val data = withContext(AppCoroutines.io) {
                BlackListListCoroutine().execute()
            }
            // This runs after withContext returns to the caller's context, and setting value needs
            // the main thread, so load must be called from it.
            liveData.value = ApiResponse.success(data)
        } catch (e: Exception) {
            // Any failure, including the request itself, is posted as an error result
            liveData.value = ApiResponse.error(e)
        }
    }
}
