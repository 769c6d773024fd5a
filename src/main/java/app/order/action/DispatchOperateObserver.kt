/*
 * Reports the outcome of an operation on one dispatch message. On success, the message captured at
 * construction is handed to the adapter's update. Failure and error results only show their
 * message text.
 */
package app.order.action

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.model.order.DispatchMessageBean
import com.welvavan.http.response.order.DispatchOperateResponse
import com.welvavan.potato.fragment.order.DispatchOrderFragment

internal class DispatchOperateObserver<T>(
    private val fragment: DispatchOrderFragment,
    private val message: DispatchMessageBean,
) : Observer<ApiResponse<DispatchOperateResponse>> {

    override fun onChanged(response: ApiResponse<DispatchOperateResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // The row update uses the captured message, not anything from the response body.
                DispatchOrderFragment.getAdapter(fragment).update(message)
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
