/*
 * Observes the result of a coupon-list request for the coupon list screen. A success passes the
 * body, together with the keyword this observer was built with, to the activity's
 * handleCouponList. A failure shows its message as a toast, and an error shows the network error
 * string.
 */
package accompany.veldator

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.home.veldator.AccompanyOrderCouponInfoListResponse
import com.welvavan.potato.activity.veldator.AccompanyOrderCouponListActivity
import com.weltaza.voice.R

class CouponListObserver<T>(
    private val activity: AccompanyOrderCouponListActivity, private val keyword: String
) : Observer<ApiResponse<AccompanyOrderCouponInfoListResponse>> {
    override fun onChanged(response: ApiResponse<AccompanyOrderCouponInfoListResponse>) {
        // Both indicators are stopped for every response kind, so neither spinner stays visible
        // after a failed request.
        activity.binding.swipeRefreshLayout.finishRefresh()
        activity.binding.swipeRefreshLayout.finishLoadMore()
        if (response is ApiSuccessResponse) {
            activity.handleCouponList(keyword, response.body)
        } else if (response is ApiFailureResponse) {
            ToastUtils.showShort(response.msg)
        } else if (response is ApiErrorResponse) {
            ToastUtils.showShort(activity.getString(R.string.network_error))
        }
    }
}
