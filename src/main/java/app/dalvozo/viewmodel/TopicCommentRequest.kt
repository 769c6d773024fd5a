/*
 * Sends commentOnTopic with topicId and commentId, and wraps the returned response or any thrown
 * exception in an ApiResponse set on the LiveData.
 */
package app.dalvozo.viewmodel

import app.http.response.ApiResponse
import app.util2.AppCoroutines
import androidx.lifecycle.MutableLiveData
import circle.api.CircleApi
import com.welvavan.http.response.dalvozo.TopicCommentResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 帖子评论请求
 */
class TopicCommentRequest(
        private val topicId: Long,
        private val commentId: String,
        private val result: MutableLiveData<ApiResponse<TopicCommentResponse>>
) {

    lateinit var scope: CoroutineScope

    suspend fun execute() {
        try {
            val response = withContext(AppCoroutines.io) {
                CircleApi.commentOnTopic(topicId, commentId)
            }
            result.value = ApiResponse.success(response)
        } catch (ex: Exception) {
            // An exception raised on the IO dispatcher is thrown again by withContext in this
            // coroutine, so it is caught here and stored as an error.
            result.value = ApiResponse.error(ex)
        }
    }

}
