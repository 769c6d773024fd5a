/*
 * Handles the reply to a remove request by hiding the action's fragment loading indicator and
 * showing a toast. It leaves the list rows as they are.
 */
package app.order.action

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse

class RemoveOrderMessageObserver<T : Any>(val action: RemoveOrderAction) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(t: ApiResponse<SimpleResponse>?) {
        action.fragment.hideLoading()
        when (t) {
            is ApiSuccessResponse -> {
                // On success the toast text comes from the response body's own msg.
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
