/*
 * Reacts to each all-circle info response by ending the pull-to-refresh animation, then filling
 * the activity's adapter on success, or showing a short toast with the server message on failure
 * or a generic network string on error.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.AllCircleInfoResponse
import com.welvavan.potato.activity.dalvozo.AllCircleActivity
import com.weltaza.voice.R

class AllCircleInfoObserver<T>(private val activity: AllCircleActivity) : Observer<ApiResponse<AllCircleInfoResponse>> {

    override fun onChanged(response: ApiResponse<AllCircleInfoResponse>) {
        // Finishing refresh before the branch stops the spinner for every outcome, not just
        // success.
        callGetBindingOf(activity).swipeRefreshLayout.finishRefresh()

        when (response) {
            is ApiSuccessResponse -> {
                callGetAdapterOf(activity).setData(response.body.data)
            }

            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }

            is ApiErrorResponse -> {
                // The error case shows a localized network message rather than any detail from the
                // error itself.
                ToastUtils.showShort(activity.getString(R.string.network_error))
            }

        }
    }

}
