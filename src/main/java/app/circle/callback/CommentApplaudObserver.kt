/*
 * Applies the server's answer to an applaud or un-applaud request on one comment in
 * CircleTopicCommentDetailActivity. The model is changed only after success, so failures and
 * errors leave the status and count untouched and just show a toast. The adapter row is always
 * refreshed. When the comment is the page's own top comment, the header is also updated and an
 * EventBus event carries the post and comment ids so CircleTopicDetailActivity can match it.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.EmptyUtils
import app.util3.ToastUtils
import com.welvavan.http.model.dalvozo.topic.TopicBaseCommentInfo
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.weltaza.voice.R
import org.greenrobot.eventbus.EventBus

internal class CommentApplaudObserver(private val activity: CircleTopicCommentDetailActivity, private val applaudFlag: Int, private val comment: TopicBaseCommentInfo) :
        Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(it: ApiResponse<SimpleResponse>) {
        when (it) {
            is ApiSuccessResponse -> {
                // Flag 0 means un-applaud and any other value means applaud; for example, a count
                // of 5 with flag 1 becomes 6 and the status becomes true.
                if (applaudFlag == 0) {
                    comment.applaudStatus = false
                    comment.applaudCount = comment.applaudCount - 1
                }
                else {
                    comment.applaudStatus = true
                    comment.applaudCount = comment.applaudCount + 1
                }
                // Only the page's top comment triggers the header update and the cross-screen
                // event; replies update just their adapter row.
                if (activity.getPostCommentId() == comment.commentId) {
                    activity.callUpdateApplaudStatus()
                    EventBus.getDefault().post(CircleTopicDetailActivity.EventCommentDetailApplaudToggle(activity.getPostId(), activity.getPostCommentId()))
                }
                activity.getAdapter().commentApplaudSuccess(comment)
                val msg = it.body.msg
                // The message is optional, and an empty or null one shows no toast.
                if (EmptyUtils.isCharSequenceNotEmpty(msg)) {
                    ToastUtils.showShort(msg)
                }
            }
            is ApiFailureResponse -> ToastUtils.showShort(it.msg)
            is ApiErrorResponse -> ToastUtils.showShort(activity.getString(R.string.network_error))
        }
    }
}
