/*
 * Sends replyToComment with topicId, replyId and commentId, and publishes the reply information or
 * the failure through the caller's LiveData.
 */
package app.dalvozo.viewmodel

import app.http.response.ApiResponse
import app.util2.AppCoroutines
import androidx.lifecycle.MutableLiveData
import circle.api.CircleApi
import com.welvavan.http.response.dalvozo.TopicReplyCommentInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 帖子评论回复请求
 */
class TopicReplyCommentRequest(
        private val topicId: Long,
        private val replyId: Long,
        private val commentId: String,
        private val result: MutableLiveData<ApiResponse<TopicReplyCommentInfoResponse>>
) {

    lateinit var scope: CoroutineScope

    suspend fun execute() {
        try {
            val response = withContext(AppCoroutines.io) {
                CircleApi.replyToComment(topicId, replyId, commentId)
            }
            // Each execute call normally sets one value: success here, or error in the catch block
            // if the call throws.
            result.value = ApiResponse.success(response)
        } catch (ex: Exception) {
            result.value = ApiResponse.error(ex)
        }
    }

}
