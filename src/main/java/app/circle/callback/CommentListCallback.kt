/*
 * Handles one page of comments loaded for the topic detail screen. Success appends the page to the
 * adapter and stores whether more pages exist and the next page value; failure and error only show
 * a toast.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.CircleTopicCommentListResponse
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.weltaza.voice.R

class CommentListCallback<T>(private val activity: CircleTopicDetailActivity) :
        Observer<ApiResponse<CircleTopicCommentListResponse>> {
    override fun onChanged(response: ApiResponse<CircleTopicCommentListResponse>) {
        // Runs before the branch so the load-more spinner stops on failure and error too, not just
        // on success.
        activity.activityBinding.refreshLayout.finishLoadMore()
        when (response) {
            is ApiSuccessResponse -> {
                activity.adapter.addData(response.body.data)
                activity.isNextHasMore = response.body.hasMore
                activity.nextPage = response.body.next
                // Turns off further load-more when the server reports none left, e.g. hasMore
                // false gives setNoMoreData(true).
                activity.activityBinding.refreshLayout.setNoMoreData(!activity.isNextHasMore)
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
