/*
 * Handles each result of a comment-detail load for CircleTopicCommentDetailActivity, for the first
 * page as well as for later pages of replies. On success it either binds the whole detail or
 * appends the replies to the adapter. It then stores the next-page cursor and the hasMore flag on
 * the activity, and the refresh footer and later requests read them from there. A failure shows
 * the server message and an error shows the network error string.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.CircleTopicCommentDetailInfoResponse
import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity
import com.weltaza.voice.R

internal class CircleCommentDetailObserver(private val activity: CircleTopicCommentDetailActivity, private val pageType: String) :
        Observer<ApiResponse<CircleTopicCommentDetailInfoResponse>> {

    override fun onChanged(it: ApiResponse<CircleTopicCommentDetailInfoResponse>) {
        // Both indicators are stopped before the branch, so the spinner ends for failure and error
        // results as well as for success.
        activity.getActivityBinding().refreshLayout.finishRefresh()
        activity.getActivityBinding().refreshLayout.finishLoadMore()
        when (it) {
            is ApiSuccessResponse -> {
                // "0" loads the whole detail, anything else appends replies
                if (pageType == "0") {
                    // The !! makes a success that carries null data throw instead of binding
                    // nothing.
                    activity.callBindingUI(it.body.data!!)
                }
                else {
                    activity.getAdapter().addData(it.body.data!!.replyComment)
                }
                activity.setNextPage(it.body.next)
                activity.setNextHasMore(it.body.hasMore)
                // This reads back the flag stored just above; for example, hasMore false gives
                // setNoMoreData(true), which shuts off further load-more.
                activity.getActivityBinding().refreshLayout.setNoMoreData(!activity.getNextHasMore())
            }
            is ApiFailureResponse -> ToastUtils.showShort(it.msg)
            is ApiErrorResponse -> ToastUtils.showShort(activity.getString(R.string.network_error))
        }
    }
}
