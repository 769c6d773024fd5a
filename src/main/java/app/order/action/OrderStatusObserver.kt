/*
 * Handles the reply to a request that sets an order's status to 1. The loading indicator is always
 * hidden first; on success the order is changed in place and its row redrawn, and failures or
 * errors only show their message as a short toast.
 */
package app.order.action

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.model.order.OrderBean
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.fragment.order.OrderListFragment

class OrderStatusObserver<T>(val fragment: OrderListFragment, val order: OrderBean) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(t: ApiResponse<SimpleResponse>?) {
        fragment.hideLoading()
        when (t) {
            is ApiSuccessResponse -> {
                order.orderStatus = 1
                // The flag is true only when getOrderListType() returns -1; any other type passes
                // false.
                fragment.dispatchHandleRvItem(order, fragment.getOrderListType() == -1)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(t.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(t.msg)
            }
        }
    }

}
