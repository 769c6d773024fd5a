/*
 * Handles the evaluation submission result after hiding the loading indicator. On success it shows
 * a fixed success toast, reports RESULT_OK to the screen that started this one and finishes the
 * screen. Failure and error results only toast their message, so the user stays on the form and
 * can resubmit.
 */
package app.order.ui

import android.app.Activity

import androidx.lifecycle.Observer

import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.order.OrderEvaluateActivity

import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse

import app.util3.ToastUtils

internal class EvaluateSubmitObserver<T>(
    private val activity: OrderEvaluateActivity,
) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(value: ApiResponse<SimpleResponse>) {
        activity.dismissLoading()
        when (value) {
            is ApiSuccessResponse -> {
                ToastUtils.showShort("评价成功")
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            is ApiFailureResponse -> ToastUtils.showShort(value.msg)
            is ApiErrorResponse -> ToastUtils.showShort(value.msg)
            else -> Unit
        }
    }
}
