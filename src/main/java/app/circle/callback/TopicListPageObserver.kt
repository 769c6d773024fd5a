/*
 * Handles each topic page response for the circle topic list by first ending pull-to-refresh. It
 * then binds the page info on success, or shows a short toast with the server message on failure
 * or a network string on error.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.CirclePageInfoResponse
import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import com.weltaza.voice.R

class TopicListPageObserver<T>(private val activity: CircleTopicListActivity) : Observer<ApiResponse<CirclePageInfoResponse>> {

    override fun onChanged(response: ApiResponse<CirclePageInfoResponse>) {
        // Running this before the branch stops the refresh spinner whatever the outcome.
        callGetBinding(activity).swipeRefreshLayout.finishRefresh()

        when (response) {
            is ApiSuccessResponse -> {
                callBindPageInfo(activity, response.body.data!!)
            }

            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }

            is ApiErrorResponse -> {
                // The error case shows a localized network message rather than any detail from the
                // error.
                ToastUtils.showShort(activity.getString(R.string.network_error))
            }

        }
    }

}
