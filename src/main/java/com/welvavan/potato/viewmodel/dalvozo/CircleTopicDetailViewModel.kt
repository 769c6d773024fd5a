package com.welvavan.potato.viewmodel.dalvozo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppCoroutines
import app.util3.ToastUtils
import circle.api.CircleApi
import com.weltaza.voice.R
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.http.model.dalvozo.topic.CircleTopicDetailInfo
import com.welvavan.http.model.dalvozo.topic.TopicCommentInfo
import com.welvavan.http.model.dalvozo.topic.TopicReplyCommentInfo
import com.welvavan.http.response.BaseResponse
import app.util2.ResourceUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The post detail screen's requests. Each call answers once with the result, or null (false) after
 * the server's message or the network error has been shown.
 */
class CircleTopicDetailViewModel : ViewModel() {
    /** The post on screen, set once its detail has loaded. */
    val circleTopicInfo = MutableLiveData<CircleTopicInfo>()

    /** A page of comments and the cursor of the next one. */
    class CommentPage(val comments: List<TopicCommentInfo>?, val hasMore: Boolean, val nextPage: String)

    fun getTopicDetail(postId: Long): LiveData<CircleTopicDetailInfo?> =
        request({ CircleApi.fetchTopicDetail(postId) }) { response ->
            response.data?.also {
                it.hasMore = response.hasMore
                it.nextPage = response.next
            }
        }

    fun getCommentList(postId: Long, start: String, pageSize: Int): LiveData<CommentPage?> =
        request({ CircleApi.fetchTopicComments(postId, start, pageSize) }) { CommentPage(it.data, it.hasMore, it.next) }

    fun likeTopic(postId: Long, applaud: Int): LiveData<Boolean?> =
        request({ CircleApi.applaudPost(postId, applaud) }) { true }

    /** Applauds (1) or takes back (0) the applause of a comment. */
    fun unlikeTopic(commentId: Long, applaud: Int): LiveData<Boolean?> =
        request({ CircleApi.applaudComment(commentId, applaud) }) { true }

    fun addComment(postId: Long, content: String): LiveData<TopicCommentInfo?> =
        request({ CircleApi.commentOnTopic(postId, content) }) { it.data }

    fun replyToComment(postId: Long, commentId: Long, content: String): LiveData<TopicReplyCommentInfo?> =
        request({ CircleApi.replyToComment(postId, commentId, content) }) { it.data }

    /** Deletes the post. */
    fun recoverTopic(postId: Long): LiveData<Boolean?> =
        request({ CircleApi.deletePost(postId) }) { true }

    /** Deletes a comment or a reply. */
    fun deleteTopic(commentId: Long): LiveData<Boolean?> =
        request({ CircleApi.deleteComment(commentId) }) { true }
}

/**
 * Runs call on the IO context and answers result(response) once, or null after showing the server's
 * message or the network error.
 */
internal fun <R : BaseResponse<*>, T> ViewModel.request(call: suspend () -> R, result: (R) -> T): LiveData<T?> {
    val liveData = MutableLiveData<T?>()
    viewModelScope.launch(AppCoroutines.handler) {
        liveData.value = try {
            val response = withContext(AppCoroutines.io) { call() }
            if (response.succeed) result(response) else null.also { ToastUtils.showShort(response.msg) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null.also { ToastUtils.showShort(ResourceUtils.getString(R.string.network_error)) }
        }
    }
    return liveData
}
