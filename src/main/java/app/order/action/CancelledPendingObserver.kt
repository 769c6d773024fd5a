/*
 * Handles the reply to a request that clears an order's pending state. The loading indicator is
 * always hidden first; on success the order's pendingStatus becomes 0 and the fragment redraws
 * that row, and any failure or error only shows its message as a short toast.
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

class CancelledPendingObserver<T>(val fragment: OrderListFragment, val order: OrderBean) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(t: ApiResponse<SimpleResponse>?) {
        fragment.hideLoading()
        // A null reply matches no branch, so only the loading indicator is hidden.
        when (t) {
            is ApiSuccessResponse -> {
                order.pendingStatus = 0
                // Passes true regardless of list type.
                fragment.dispatchHandleRvItem(order, true)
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
