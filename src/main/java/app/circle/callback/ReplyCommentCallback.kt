/*
 * Handles the result of replying to one comment, identified by the commentId given at
 * construction. Success hands the reply to the adapter under that id, raises the topic's comment
 * count by one and shows the server message; failure and error only show a toast.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.TopicReplyCommentInfoResponse
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.weltaza.voice.R

class ReplyCommentCallback<T>(private val activity: CircleTopicDetailActivity, private val commentId: Long) :
        Observer<ApiResponse<TopicReplyCommentInfoResponse>> {
    override fun onChanged(response: ApiResponse<TopicReplyCommentInfoResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // data!! throws if a successful body has no data, before the count is touched.
                activity.adapter.replyCommentSuccess(commentId, response.body.data!!)
                activity.updateTopicCommentCount(1)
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
