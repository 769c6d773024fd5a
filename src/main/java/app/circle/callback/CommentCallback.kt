/*
 * Reacts to the result of posting a comment on the topic detail screen, branching on the three
 * response kinds. Success raises the shown comment count by one and shows the server message; a
 * failure shows its own message and an error shows the generic network error text.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.TopicCommentResponse
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.weltaza.voice.R

class CommentCallback<T>(private val activity: CircleTopicDetailActivity) :
        Observer<ApiResponse<TopicCommentResponse>> {
    override fun onChanged(response: ApiResponse<TopicCommentResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                activity.updateTopicCommentCount(1)
                // The new comment is appended only once every page has been loaded (isNextHasMore
                // false), so it is not placed ahead of pages still to come.
                if (!activity.isNextHasMore) {
                    // data!! throws if the success body carries no data, after the count was
                    // already raised.
                    activity.adapter.addData(mutableListOf(response.body.data!!))
                }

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
