/*
 * Loads the comments for one user id by asking CircleApi for 10 entries on the io context. It then
 * stores success or the caught exception in the LiveData supplied by the caller.
 */
package app.dalvozo.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util2.AppCoroutines
import app.http.response.ApiResponse
import circle.api.CircleApi
import com.welvavan.http.response.dalvozo.DynamicCommentInfoResponse
import kotlinx.coroutines.withContext

internal class CommentListLoadBlock(
    private val userId: String,
    private val result: MutableLiveData<ApiResponse<DynamicCommentInfoResponse>>,
) {
    suspend fun load() {
        try {
            val response = withContext(AppCoroutines.io) { CircleApi.fetchDynamicComments(userId, 10) }
            // Setting value directly requires the main thread, so load must run in a
            // main-dispatcher coroutine such as viewModelScope.
            result.value = ApiResponse.success(response)
        } catch (e: Exception) {
            result.value = ApiResponse.failure(e)
        }
    }
}
