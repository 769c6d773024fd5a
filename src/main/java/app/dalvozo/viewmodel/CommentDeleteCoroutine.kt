/*
 * Sends a comment delete request on the IO context and posts one success or error ApiResponse to
 * the LiveData that the caller passed in.
 */
package app.dalvozo.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import circle.api.CircleApi
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

class CommentDeleteCoroutine(
    private val topicId: Long,
    private val result: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    suspend fun delete() {
        try {
            val response = withContext(AppCoroutines.io) { CircleApi.deleteComment(topicId) }
            result.value = ApiResponse.success(response)
        } catch (e: Exception) {
            result.value = ApiResponse.error(e)
        }
    }
}
