/*
 * Handles a coupon list result for one keyword. The refresh and load-more indicators are both
 * stopped first, whichever one started the request. A success goes to the fragment, and a failure
 * or error is shown as a toast.
 */
package app.veldator.detail

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.home.veldator.AccompanyOrderCouponInfoListResponse
import com.welvavan.potato.fragment.veldator.BackPackGodCouponFragment
import com.weltaza.voice.R

class CouponObserver(
    private val fragment: BackPackGodCouponFragment,
    private val keyword: String
) : Observer<ApiResponse<AccompanyOrderCouponInfoListResponse>> {
    override fun onChanged(result: ApiResponse<AccompanyOrderCouponInfoListResponse>) {
        fragment.bindingOf().swipeRefreshLayout.finishRefresh()
        fragment.bindingOf().swipeRefreshLayout.finishLoadMore()
        when (result) {
            is ApiSuccessResponse -> {
                // The keyword captured when this observer was created is passed together with the
                // response body.
                fragment.handleCouponListFor(keyword = keyword, listResponse = result.body)
            }
            is ApiFailureResponse -> ToastUtils.showShort(result.msg)
            is ApiErrorResponse -> ToastUtils.showShort(fragment.getString(R.string.network_error))
        }
    }
}
