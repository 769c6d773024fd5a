/*
 * Handles the result of agreeing to a cancel request. Loading is always hidden first. Success
 * shows the fixed agreed text, while failure or error shows the response message. Whatever the
 * outcome, it ends by making the order center re-check its apply-cancel queue.
 */
package app.order.action

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.fragment.order.OrderCenterFragment

internal class CenterAgreeObserver(
    private val fragment: OrderCenterFragment,
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        fragment.hideLoading()
        when (response) {
            is ApiSuccessResponse -> {
                ToastUtils.showShort("已同意")
            }

            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }

            is ApiErrorResponse -> {
                ToastUtils.showShort(response.msg)
            }
        }
        OrderCenterFragment.checkApplyCancelOrderQueueFor(fragment)
    }

}
