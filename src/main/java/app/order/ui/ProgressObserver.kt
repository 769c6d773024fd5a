/*
 * Receives the appeal progress result and hides the loading indicator first. On success it
 * prepares the progress list and shows it. Failure and error results only show their message as a
 * toast.
 */
package app.order.ui

import androidx.lifecycle.Observer

import com.welvavan.http.response.order.OrderAppealProgressResponse
import com.welvavan.potato.activity.order.OrderAppealProgressActivity

import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse

import app.util3.ToastUtils

internal class ProgressObserver<T>(
    private val activity: OrderAppealProgressActivity,
) : Observer<ApiResponse<OrderAppealProgressResponse>> {
    override fun onChanged(value: ApiResponse<OrderAppealProgressResponse>) {
        activity.dismissLoading()
        when (value) {
            is ApiSuccessResponse -> {
                val data = value.body.data
                // Only a body with a non-null progressRates list is used. handleData runs on the
                // response before the list is read again, so the adapter gets the list as it
                // stands after handleData.
                if (data?.progressRates != null) {
                    data.handleData()
                    activity.getProgressAdapter().setData(data.progressRates!!)
                }
            }

            is ApiFailureResponse -> ToastUtils.showShort(value.msg)
            is ApiErrorResponse -> ToastUtils.showShort(value.msg)
            else -> Unit
        }
    }
}
