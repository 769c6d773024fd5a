/*
 * Forwards an order-info response to AccompanyPlaceOnOrderActivity.handlePlaceOnOrderInfo on
 * success. Failures toast the server message and errors toast the network-error string, so the
 * activity only ever receives successful data.
 */
package accompany.veldator

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import com.welvavan.http.response.home.veldator.AccompanyPlaceOnOrderInfoResponse
import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity
import com.weltaza.voice.R

class AccompanyPlaceOnOrderInfoObserver(private val activity: AccompanyPlaceOnOrderActivity) :
    Observer<ApiResponse<AccompanyPlaceOnOrderInfoResponse>> {
    override fun onChanged(response: ApiResponse<AccompanyPlaceOnOrderInfoResponse>) {
        when(response) {
            is ApiSuccessResponse -> {
                // A success response whose data is null throws here because of !!, so
                // handlePlaceOnOrderInfo never gets null.
                activity.handlePlaceOnOrderInfo(response.body.data!!)
            }
            is ApiFailureResponse -> {
                app.util3.ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                app.util3.ToastUtils.showShort(activity.getString(R.string.network_error))
            }
        }
    }
}
