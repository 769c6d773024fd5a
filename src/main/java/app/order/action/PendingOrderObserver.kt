/*
 * Handles the reply to a request that marks an order as pending. The loading indicator is always
 * hidden first; on success the order's pendingStatus becomes 1 and the fragment redraws its row,
 * and failures or errors only show their message as a short toast.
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

class PendingOrderObserver<T>(val fragment: OrderListFragment, val order: OrderBean) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(t: ApiResponse<SimpleResponse>?) {
        fragment.hideLoading()
        when (t) {
            is ApiSuccessResponse -> {
                order.pendingStatus = 1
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
