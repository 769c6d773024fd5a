/*
 * Receives the order detail result for the evaluation screen and hides the loading indicator
 * before anything else. On success it passes the order data to the activity's order card delegate.
 * A success whose body carries no data leaves the card unchanged. Failure and error results only
 * show their message as a toast.
 */
package app.order.ui

import androidx.lifecycle.Observer

import com.welvavan.http.response.order.OrderDetailResponse
import com.welvavan.potato.activity.order.OrderEvaluateActivity


import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse

import app.util3.ToastUtils

internal class EvaluateDetailObserver<T>(
    private val activity: OrderEvaluateActivity,
) : Observer<ApiResponse<OrderDetailResponse>> {
    override fun onChanged(value: ApiResponse<OrderDetailResponse>) {
        activity.dismissLoading()
        when (value) {
            is ApiSuccessResponse -> {
                val data = value.body.data
                if (data != null) {
                    activity.orderCardDelegate.bindData(data)
                }
            }

            is ApiFailureResponse -> ToastUtils.showShort(value.msg)
            is ApiErrorResponse -> ToastUtils.showShort(value.msg)
            else -> Unit
        }
    }
}
