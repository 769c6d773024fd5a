/*
 * Reacts to the result of deleting one comment on CircleTopicCommentDetailActivity. If the deleted
 * comment is the page's own top comment, an EventBus event tells CircleTopicDetailActivity about
 * it and this screen closes. If it is a reply, the comment count drops by one and the adapter
 * removes the row. Failures show the server message and errors show the network error string.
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
import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.weltaza.voice.R
import org.greenrobot.eventbus.EventBus

internal class CommentDeleteObserver(private val activity: CircleTopicCommentDetailActivity, private val comment: TopicBaseCommentInfo) :
        Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(it: ApiResponse<SimpleResponse>) {
        when (it) {
            is ApiSuccessResponse -> {
                // The event is posted before finish(), so the topic screen receives the post and
                // comment ids even though this screen is closing.
                if (activity.getPostCommentId() == comment.commentId) {
                    EventBus.getDefault().post(CircleTopicDetailActivity.EventTopicCommentDeleted(activity.getPostId(), activity.getPostCommentId()))
                    activity.finish()
                }
                else {
                    // This passes a delta, not a total, so -1 lowers the shown count by exactly
                    // one reply.
                    activity.callUpdateTopicCommentCount(-1)
                    activity.getAdapter().commentDeletedSuccess(comment)
                }
                // The toast runs in both branches, including after finish() has been requested.
                ToastUtils.showShort(it.body.msg)
            }
            is ApiFailureResponse -> ToastUtils.showShort(it.msg)
            is ApiErrorResponse -> ToastUtils.showShort(activity.getString(R.string.network_error))
        }
    }
}
