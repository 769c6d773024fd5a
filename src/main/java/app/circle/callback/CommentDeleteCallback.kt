/*
 * Handles the server result of deleting a comment on the topic detail page. The count and the list
 * are updated only on success, and a toast is shown for every non-null outcome.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.model.dalvozo.topic.TopicBaseCommentInfo
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.weltaza.voice.R

/**
 * 删除评论的逻辑
 *
 * @param activity 回调具体的CircleTopicDetailActivity
 *
 * @see CircleTopicDetailActivity
 */
class CommentDeleteCallback(
    private val activity: CircleTopicDetailActivity,
    private val replyComment: TopicBaseCommentInfo
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>?) {
        // A null response matches no branch, so nothing happens.
        when (response) {
            is ApiSuccessResponse -> {
                // The change covers the comment and all its replies, so a comment with 3 replies
                // gives -4.
                activity.updateTopicCommentCount(-replyComment.replyCommentsCount - 1)
                activity.adapter.commentDeletedSuccess(replyComment)
                ToastUtils.showShort(response.body.msg)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(activity.getString(R.string.network_error))
            }
        }
    }

}
