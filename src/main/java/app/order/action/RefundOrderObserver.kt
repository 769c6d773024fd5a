/*
 * Handles the reply to a refund request, reaching the fragment through the action that started it.
 * Loading is always hidden first; on success the order moves to status 2 and its row is redrawn,
 * and failures or errors only show a toast.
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

class RefundOrderObserver<T : Any>(val action: RefundOrderAction, val order: OrderBean) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(t: ApiResponse<SimpleResponse>?) {
        action.fragment.hideLoading()
        when (t) {
            is ApiSuccessResponse -> {
                order.orderStatus = 2
                // The flag is true only when getOrderListType() returns -1.
                action.fragment.dispatchHandleRvItem(order, action.fragment.getOrderListType() == -1)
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
