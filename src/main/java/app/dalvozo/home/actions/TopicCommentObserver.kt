/*
 * Handles the response to posting a topic comment. On success the adapter is told the comment id
 * and the server message is always shown as a toast. Failure shows the server message and error
 * shows the network error string. The adapter is left unchanged when the request does not succeed.
 */
package app.dalvozo.home.actions

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.TopicCommentResponse
import com.welvavan.potato.fragment.dalvozo.home.CircleListFragment
import com.weltaza.voice.R

class TopicCommentObserver(
    private val fragment: CircleListFragment,
    private val commentId: Long
) : Observer<ApiResponse<TopicCommentResponse>> {

    override fun onChanged(response: ApiResponse<TopicCommentResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                fragment.adapter.topicCommentSuccess(commentId)
                ToastUtils.showShort(response.body.msg)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(fragment.getString(R.string.network_error))
            }
        }
    }
}
