/*
 * Exposes the operations of a topic screen: loading detail, liking and unliking, commenting and
 * replying, deleting and recovering, and paging comments. Each operation creates its own
 * MutableLiveData and starts a coroutine in viewModelScope. It hands that LiveData to a request
 * helper that fills it, and returns it before any result exists, so callers must observe it.
 * Separate calls never share a LiveData, and unfinished work is cancelled when the ViewModel is
 * cleared. The only state kept across calls is topicInfo.
 */
package app.dalvozo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppCoroutines
import app.http.response.ApiResponse
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.dalvozo.CircleTopicCommentListResponse
import com.welvavan.http.response.dalvozo.CircleTopicDetailInfoResponse
import com.welvavan.http.response.dalvozo.TopicCommentResponse
import com.welvavan.http.response.dalvozo.TopicReplyCommentInfoResponse
import kotlinx.coroutines.launch

class CircleTopicViewModel : ViewModel() {

    /**
     * Holds the current topic for every observer of this ViewModel; nothing in this class writes
     * it, so it stays empty until a caller sets it through getTopicInfo.
     */
    private val topicInfo = MutableLiveData<CircleTopicInfo>()

    /**
     * 获取圈子话题的信息
     */
    fun getTopicInfo(): MutableLiveData<CircleTopicInfo> {
        // Returns the mutable holder itself rather than a read-only LiveData, which is what lets
        // callers post the topic.
        return topicInfo
    }

    /**
     * 获取圈子话题详细信息的方法
     * @param topicId 话题id
     */
    fun getTopicDetail(topicId: Long): LiveData<ApiResponse<CircleTopicDetailInfoResponse>> {
        // A new LiveData per call means two quick detail requests each get their own answer,
        // instead of the later one overwriting the earlier for both observers.
        val topicDetailInfo = MutableLiveData<ApiResponse<CircleTopicDetailInfoResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            CircleTopicDetailRequest(topicId, topicDetailInfo).execute()
        }
        return topicDetailInfo
    }

    /**
     * 点赞请求
     * @param topicId 话题id
     * @param type 操作类型
     */
    fun likeTopic(topicId: Long, type: Int): LiveData<ApiResponse<SimpleResponse>> {
        val topicLike = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            CircleTopicApplaudLaunchCoroutine(topicId, type, topicLike).load()
        }
        return topicLike
    }

    /**
     * 取消点赞请求
     * @param topicId 话题id
     * @param type 操作类型
     */
    fun unlikeTopic(topicId: Long, type: Int): LiveData<ApiResponse<SimpleResponse>> {
        val topicLike = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            CircleTopicApplaudLaunchCoroutine(topicId, type, topicLike).load()
        }
        return topicLike
    }

    /**
     * 添加评论请求
     * @param topicId 话题id
     * @param content 评论内容
     */
    fun addComment(topicId: Long, content: String): LiveData<ApiResponse<TopicCommentResponse>> {
        val topicComment = MutableLiveData<ApiResponse<TopicCommentResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            // Content is passed on exactly as given; this method does no trimming and no empty
            // check.
            TopicCommentRequest(topicId, content, topicComment).execute()
        }
        return topicComment
    }

    /**
     * 删除话题请求
     * @param topicId 话题id
     */
    fun deleteTopic(topicId: Long): LiveData<ApiResponse<SimpleResponse>> {
        val deleteTopic = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            CircleTopicDeleteRequest(topicId, deleteTopic).execute()
        }
        return deleteTopic
    }

    /**
     * 回复评论请求
     * @param topicId 话题id
     * @param commentId 回复的评论id
     * @param content 回复内容
     */
    fun replyToComment(topicId: Long, commentId: Long, content: String): LiveData<ApiResponse<TopicReplyCommentInfoResponse>> {
        val replyComment = MutableLiveData<ApiResponse<TopicReplyCommentInfoResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            TopicReplyCommentRequest(topicId, commentId, content, replyComment).execute()
        }
        return replyComment
    }

    /**
     * @param topicId 话题id
     */
    fun recoverTopic(topicId: Long): LiveData<ApiResponse<SimpleResponse>> {
        val deleteTopic = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            CircleTopicDeleteRequest(topicId, deleteTopic).execute()
        }
        return deleteTopic
    }

    /**
     * 获取评论列表请求
     * @param topicId 话题id
     * @param start 分页起始标记
     * @param count 加载的数量
     */
    fun getCommentList(topicId: Long, start: String, count: Int): LiveData<ApiResponse<CircleTopicCommentListResponse>> {
        val mutableTopicComment = MutableLiveData<ApiResponse<CircleTopicCommentListResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            // start is forwarded as an opaque string marker and count as the page size; this
            // method keeps no paging state, so the caller must track where the next page begins.
            TopicCommentListPageRequest(topicId, start, count, mutableTopicComment).execute()
        }
        return mutableTopicComment
    }
}
