/*
 * Handles an order evaluation response for OrderEvaluateActivity. The loading indicator is
 * dismissed for every outcome. Success then hands the body's data to updateEvaluationUI, while
 * both failure and error show the response message.
 */
package app.order.ui

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import com.welvavan.http.response.order.OrderEvaluationResponse
import com.welvavan.potato.activity.order.OrderEvaluateActivity

class OrderEvaluateObserver(private val activity: OrderEvaluateActivity) :
    Observer<ApiResponse<OrderEvaluationResponse>> {
    override fun onChanged(response: ApiResponse<OrderEvaluationResponse>) {
        this.activity.dismissLoading()
        when(response) {
            is ApiSuccessResponse -> {
                // data is passed without !!, so updateEvaluationUI receives whatever the body
                // holds.
                activity.updateEvaluationUI(response.body.data)
            }
            is ApiFailureResponse -> {
                app.util3.ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                app.util3.ToastUtils.showShort(response.msg)
            }
        }
    }
}
