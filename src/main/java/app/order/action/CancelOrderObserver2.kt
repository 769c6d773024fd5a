/*
 * Receives the result of a cancel-order request. The fragment's loading indicator is hidden first
 * in every case. A success updates the order in the list, and a failure or error shows its message
 * as a toast.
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

/**
 * @description 取消订单
 * */
class CancelOrderObserver2<T>(
    private val action: CancelOrderAction,
    private val order: OrderBean
) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(result: ApiResponse<SimpleResponse>?) {
        action.fragment.dismissLoading()
        // A null result matches no branch, so only the loading indicator is dismissed.
        when (result) {
            is ApiSuccessResponse -> {
                order.orderStatus = 2
                // The order object is changed in place and passed back. isRemove is true only when
                // getOrderListType() returns -1; for example, type 0 gives false.
                action.fragment.dispatchHandleRvItem(
                    order = order,
                    isRemove = action.fragment.getOrderListType() == -1
                )
            }
            is ApiFailureResponse -> ToastUtils.showShort(result.msg)
            is ApiErrorResponse -> ToastUtils.showShort(result.msg)
        }
    }
}
