/*
 * Applies a successful reply post to CircleTopicCommentDetailActivity. It raises the topic comment
 * count by one. When the target was a reply rather than the page's top comment, it also bumps that
 * reply's own count and refreshes its row. The new reply is appended to the list only when no
 * pages remain to load. Failures and errors only show a toast.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.model.dalvozo.topic.TopicBaseCommentInfo
import com.welvavan.http.response.dalvozo.TopicReplyCommentInfoResponse
import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity
import com.weltaza.voice.R

internal class CommentReplyObserver(
        private val activity: CircleTopicCommentDetailActivity,
        private val comment: TopicBaseCommentInfo) : Observer<ApiResponse<TopicReplyCommentInfoResponse>> {

    override fun onChanged(it: ApiResponse<TopicReplyCommentInfoResponse>) {
        when (it) {
            is ApiSuccessResponse -> {
                // The top comment must already be loaded in the view model, because !! throws if
                // the LiveData value is still null.
                val postComment = activity.getActivityViewModel().topicCommentInfo.value!!
                activity.callUpdateTopicCommentCount(1)
                // This is an equals comparison; replying to the top comment itself skips this
                // block, so only a reply's own counter and row change here.
                if (postComment != comment) {
                    comment.replyCommentsCount = comment.replyCommentsCount + 1
                    activity.getAdapter().replyCommentSuccess(comment)
                }
                // With hasMore false the list is complete, so the new reply goes at the end; while
                // pages remain, it is left out of the list.
                if (!activity.getNextHasMore()) {
                    activity.getAdapter().addData(mutableListOf(it.body.data!!))
                }
                ToastUtils.showShort(it.body.msg)
            }
            is ApiFailureResponse -> ToastUtils.showShort(it.msg)
            is ApiErrorResponse -> ToastUtils.showShort(activity.getString(R.string.network_error))
        }
    }
}
