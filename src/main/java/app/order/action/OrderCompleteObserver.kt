/*
 * Applies the outcome of a complete-order request, and loading is hidden for every result. On
 * success, the order object is changed in place, getting status 3 and the current time formatted
 * as its completion time. It is then passed to the list fragment's row handler. Failure and error
 * results only show their message.
 */
package app.order.action

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.text.formatDateTime
import app.util3.ToastUtils
import com.welvavan.http.model.order.OrderBean
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.fragment.order.OrderListFragment

internal class OrderCompleteObserver<T>(
    private val owner: OrderCompleteAction,
    private val order: OrderBean,
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        owner.fragment.hideLoading()
        when (response) {
            is ApiSuccessResponse -> {
                order.orderStatus = 3
                order.completeTime = formatDateTime(System.currentTimeMillis())
                val fragment = owner.fragment
                OrderListFragment.dispatchHandleRvItem(
                    context = fragment,
                    item = order,
                    autoNotify = OrderListFragment.getOrderListType(fragment) == -1
                )
            }

            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }

            is ApiErrorResponse -> {
                ToastUtils.showShort(response.msg)
            }
        }
    }

}
