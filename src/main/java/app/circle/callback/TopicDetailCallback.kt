/*
 * Applies a loaded topic detail to the detail screen. Every response first ends the
 * pull-to-refresh state; success binds the topic into the UI and records whether more pages follow
 * and the next page value, while failure and error show a toast.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.CircleTopicDetailInfoResponse
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.weltaza.voice.R

class TopicDetailCallback<T>(private val activity: CircleTopicDetailActivity) :
        Observer<ApiResponse<CircleTopicDetailInfoResponse>> {
    override fun onChanged(response: ApiResponse<CircleTopicDetailInfoResponse>) {
        activity.activityBinding.refreshLayout.finishRefresh()

        when (response) {
            is ApiSuccessResponse -> {
                // data!! throws on a success body without data, leaving the paging state
                // unchanged.
                activity.bindingUI(response.body.data!!)

                activity.isNextHasMore = response.body.hasMore
                activity.nextPage = response.body.next
                // Mirrors the paging update in CommentListCallback; with hasMore false the layout
                // stops offering load-more.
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
