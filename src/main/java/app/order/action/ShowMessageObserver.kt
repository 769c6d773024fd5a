/*
 * Handles a simple request's reply by hiding the fragment's loading indicator and showing a short
 * toast. It changes no order and leaves the list rows as they are.
 */
package app.order.action

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.fragment.order.OrderListFragment

class ShowMessageObserver<T>(val fragment: OrderListFragment) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(t: ApiResponse<SimpleResponse>?) {
        fragment.hideLoading()
        when (t) {
            is ApiSuccessResponse -> {
                // On success the text comes from the response body's msg, while failures and
                // errors use the wrapper's msg.
                ToastUtils.showShort(t.body.msg)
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
