/*
 * Sends a comment applaud request on the IO context and publishes one success or error ApiResponse
 * into the LiveData that the caller passed in.
 */
package app.dalvozo.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import circle.api.CircleApi
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

class CommentApplaudCoroutine(
    private val topicId: Long,
    private val applaudFlag: Int,
    private val result: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    suspend fun applaud() {
        try {
            val response = withContext(AppCoroutines.io) { CircleApi.applaudComment(topicId, applaudFlag) }
            // This assignment runs after withContext returns, so it is back on the caller's
            // context. LiveData.setValue requires the main thread, so applaud must be called from
            // a main-thread coroutine.
            result.value = ApiResponse.success(response)
        } catch (e: Exception) {
            result.value = ApiResponse.error(e)
        }
    }
}
