/*
 * Handles the recent completed orders result. A null or empty list moves on to refreshing the
 * apply-cancel service order list. A non-empty list opens the income dialog with those orders
 * instead. Non-success results do neither.
 */
package app.order.action

import androidx.lifecycle.Observer
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import com.welvavan.http.response.order.RecentCompleteOrderListResponse
import com.welvavan.potato.fragment.order.OrderCenterFragment

internal class RecentCompleteObserver(
    private val fragment: OrderCenterFragment,
) : Observer<ApiResponse<RecentCompleteOrderListResponse>> {

    override fun onChanged(response: ApiResponse<RecentCompleteOrderListResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                val data = response.body.data
                if (data.isNullOrEmpty()) {
                    OrderCenterFragment.refreshApplyCancelServiceOrderListFor(fragment)
                    return
                }
                OrderCenterFragment.showIncomeDialogFor(fragment, data)
            }
            else -> {}
        }
    }

}
