/*
 * Handles the result of the home dynamic request. The refresh indicator is stopped for every
 * outcome. A success then renders the data, and an error or failure shows a toast.
 */
package app.dalvozo.home.actions

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.HomeDynamicInfoResponse
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment
import com.weltaza.voice.R

class HomeDynamicObserver(private val fragment: DynamicCircleFragment) : Observer<ApiResponse<HomeDynamicInfoResponse>> {
    override fun onChanged(resp: ApiResponse<HomeDynamicInfoResponse>) {
        // Running this before the branch means neither an error nor a failure leaves the refresh
        // indicator spinning.
        fragment.binding.swipeRefreshLayout.finishRefresh()

        when (resp) {
            is ApiSuccessResponse -> {
                // A success with null data renders nothing and shows no message.
                resp.body.data?.also {
                    fragment.renderHomeDynamicInfo(it)
                }
            }
            is ApiErrorResponse -> {
                // An error shows the generic network string, while a failure below shows the
                // response's own message.
                ToastUtils.showShort(fragment.getString(R.string.network_error))
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(resp.msg)
            }
        }
    }
}
