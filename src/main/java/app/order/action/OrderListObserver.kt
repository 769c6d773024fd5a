/*
 * Passes a successful order list page, together with the cursor it was requested with, to the
 * fragment's handleData. Failure and error results only show their message and pass nothing to the
 * fragment.
 */
package app.order.action

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.order.OrderListResponse
import com.welvavan.potato.fragment.order.OrderListFragment

internal class OrderListObserver<T>(
    private val fragment: OrderListFragment,
    private val cursor: String,
) : Observer<ApiResponse<OrderListResponse>> {

    override fun onChanged(response: ApiResponse<OrderListResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                fragment.handleData(cursor, response.body)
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
