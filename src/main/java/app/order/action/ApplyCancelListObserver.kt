/*
 * Receives the apply-cancel order list result and offers each entry to the fragment's apply-cancel
 * queue in response order. It then asks the fragment to check that queue. Non-success results and
 * null lists do nothing.
 */
package app.order.action

import androidx.lifecycle.Observer
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import com.welvavan.http.response.order.ApplyCancelServiceOrderListResponse
import com.welvavan.potato.fragment.order.OrderCenterFragment

internal class ApplyCancelListObserver(
    private val fragment: OrderCenterFragment,
) : Observer<ApiResponse<ApplyCancelServiceOrderListResponse>> {

    override fun onChanged(response: ApiResponse<ApplyCancelServiceOrderListResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                response.body.data?.let { data ->
                    if (data.isEmpty()) {
                        // Because let is inline, this return leaves onChanged itself, so an empty
                        // list skips the queue check as well.
                        return
                    }
                    data.forEach { bean ->
                        OrderCenterFragment.getApplyCancelOrderQueue(fragment).offer(bean)
                    }
                    OrderCenterFragment.checkApplyCancelOrderQueueFor(fragment)
                }
            }
            else -> {}
        }
    }

}
