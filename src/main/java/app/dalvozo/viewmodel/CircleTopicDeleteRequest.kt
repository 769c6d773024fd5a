/*
 * Deletes one circle topic by its id and reports the outcome to the caller through the LiveData it
 * supplies.
 */
package app.dalvozo.viewmodel

import app.http.response.ApiResponse
import app.util2.AppCoroutines
import androidx.lifecycle.MutableLiveData
import circle.api.CircleApi
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 帖子删除请求
 */
class CircleTopicDeleteRequest(
        private val topicId: Long,
        private val result: MutableLiveData<ApiResponse<SimpleResponse>>
) {

    lateinit var scope: CoroutineScope

    suspend fun execute() {
        try {
            // Only the API call moves to the IO dispatcher, and execute then continues on the
            // caller's dispatcher.
            val response = withContext(AppCoroutines.io) {
                CircleApi.deletePost(topicId)
            }
            result.value = ApiResponse.success(response)
        } catch (ex: Exception) {
            // Any exception from the call becomes an error response and is not passed on to the
            // caller.
            result.value = ApiResponse.error(ex)
        }
    }
}
