/*
 * Applies the result of a comment applaud or un-applaud request to the local comment and the list.
 * The type given at construction decides the direction. The comment object is changed in place
 * only after the server reports success, so a failed request leaves the shown state alone.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.isCharSequenceNotEmpty
import app.util3.ToastUtils
import com.welvavan.http.model.dalvozo.topic.TopicCommentInfo
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.weltaza.voice.R

/**
 * 评论点赞的逻辑
 *
 * @param activity 回调具体的CircleTopicDetailActivity
 *
 * @see CircleTopicDetailActivity
 */
class CommentApplaudCallback(
    private val activity: CircleTopicDetailActivity,
    private val applaudType: Int,
    private val commentInfo: TopicCommentInfo
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>?) {
        when (response) {
            is ApiSuccessResponse -> {
                // Type 0 removes an applaud and any other value adds one. For example, a count of
                // 5 becomes 4 with type 0 and 6 with type 1.
                when (applaudType) {
                    0 -> {
                        commentInfo.applaudStatus = false
                        commentInfo.applaudCount = commentInfo.applaudCount.minus(1)
                    }
                    else -> {
                        commentInfo.applaudStatus = true
                        commentInfo.applaudCount = commentInfo.applaudCount.plus(1)
                    }
                }
                activity.adapter.refreshComment(commentInfo)
                // The success toast is shown only when the server sent a message.
                if (response.body.msg.isCharSequenceNotEmpty()) {
                    ToastUtils.showShort(response.body.msg)
                }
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
