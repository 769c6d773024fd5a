/*
 * Wraps CircleApi calls for a topic comment's detail screen, and each method returns a LiveData
 * that receives the call's outcome. The request methods and applaudComment build that LiveData
 * themselves. Each one launches in viewModelScope, runs the CircleApi call on AppCoroutines.io,
 * and posts either ApiResponse.success or ApiResponse.error. The shorter methods at the end
 * instead pass the call and a mapping of its response to the shared request helper. Calls are
 * independent and need no order, and work still running is cancelled with viewModelScope when the
 * ViewModel is cleared.
 */
package app.dalvozo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import circle.api.CircleApi
import com.welvavan.http.model.dalvozo.topic.TopicCommentInfo
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.dalvozo.CircleTopicCommentDetailInfoResponse
import com.welvavan.http.response.dalvozo.TopicReplyCommentInfoResponse
import com.welvavan.http.model.dalvozo.topic.CircleTopicCommentDetailInfo
import com.welvavan.potato.viewmodel.dalvozo.request
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CircleTopicCommentDetailViewModel : ViewModel() {

    fun requestCircleTopicCommentDelete(
        commentID: Long
    ): LiveData<ApiResponse<SimpleResponse>> {
        // Each call gets a fresh LiveData, so a caller observes only its own delete and never sees
        // an earlier call's result replayed.
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // Only the network call runs on the io context; once withContext returns, the
                // coroutine resumes on the launch context, and value is set there.
                val response = withContext(AppCoroutines.io) {
                    CircleApi.deleteComment(commentID)
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                // Any Exception from the call, including one rethrown by withContext, becomes an
                // error value instead of escaping the coroutine; other Throwables are not caught
                // here.
                result.value = ApiResponse.error(e)
            }
        }
        return result
    }

    fun requestCircleTopicCommentDetail(
        commentID: Long,
        start: String,
        pageSize: Int
    ): LiveData<ApiResponse<CircleTopicCommentDetailInfoResponse>> {
        val result = MutableLiveData<ApiResponse<CircleTopicCommentDetailInfoResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    CircleApi.fetchTopicCommentDetail(commentID, start, pageSize)
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
        return result
    }

    fun applaudComment(
        commentID: Long,
        applaud: Int
    ): LiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    // applaud is forwarded unchanged, and no range is checked here.
                    CircleApi.applaudComment(commentID, applaud)
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
        return result
    }

    fun requestReplyComment(
        commentID: Long,
        commentRID: Long,
        content: String
    ): LiveData<ApiResponse<TopicReplyCommentInfoResponse>> {
        val result = MutableLiveData<ApiResponse<TopicReplyCommentInfoResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    CircleApi.replyToComment(commentID, commentRID, content)
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
        return result
    }

    val comments: MutableLiveData<TopicCommentInfo> = MutableLiveData()

    /** A page of the comment's replies with its paging, or null after the failure has been shown. */
    fun fetchCommentDetail(commentId: Long, start: String, pageSize: Int): LiveData<CircleTopicCommentDetailInfo?> =
        request({ CircleApi.fetchTopicCommentDetail(commentId, start, pageSize) }) { response ->
            response.data?.also {
                // Copies the paging cursor onto the page, so the caller can pass start back as the
                // next request's start and check isMore; when data is null, nothing is copied and
                // the result is null.
                it.start = response.next
                it.isMore = response.hasMore
            }
        }

    /**
     * The response body is dropped, and a successful delete maps to true.
     */
    fun deleteComment(commentId: Long): LiveData<Boolean?> = request({ CircleApi.deleteComment(commentId) }) { true }

    /**
     * postId fills the first argument of CircleApi.replyToComment, the position
     * requestReplyComment fills with commentID; the reply body is dropped and success maps to
     * true.
     */
    fun replyComment(postId: Long, commentId: Long, content: String): LiveData<Boolean?> =
        request({ CircleApi.replyToComment(postId, commentId, content) }) { true }
}
