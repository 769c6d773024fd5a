/*
 * Fetches one page of comments for a topic, chosen by topicId, pageToken and pageNo, and posts the
 * page or the error to the given LiveData.
 */
package app.dalvozo.viewmodel

import app.http.response.ApiResponse
import app.util2.AppCoroutines
import androidx.lifecycle.MutableLiveData
import circle.api.CircleApi
import com.welvavan.http.response.dalvozo.CircleTopicCommentListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 帖子评论分页请求
 */
class TopicCommentListPageRequest(
        private val topicId: Long,
        private val pageToken: String,
        private val pageNo: Int,
        private val result: MutableLiveData<ApiResponse<CircleTopicCommentListResponse>>
) {

    lateinit var scope: CoroutineScope

    suspend fun execute() {
        try {
            val response = withContext(AppCoroutines.io) {
                // The token and page number are passed on unchanged, and the class keeps no paging
                // state, so each page needs a new instance.
                CircleApi.fetchTopicComments(topicId, pageToken, pageNo)
            }
            result.value = ApiResponse.success(response)
        } catch (ex: Exception) {
            result.value = ApiResponse.error(ex)
        }
    }

}
