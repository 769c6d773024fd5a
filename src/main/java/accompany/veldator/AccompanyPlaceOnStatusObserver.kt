/*
 * Carries the status transition that triggered a request, with fromStatus and toStatus fixed at
 * construction. When the response arrives, AccompanyPlaceOnOrderActivity.updatePlaceOnOrderStatus
 * receives both values together with the returned data. Because the pair is private and immutable,
 * each different transition needs its own observer.
 */
package accompany.veldator

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import com.welvavan.http.response.home.veldator.AccompanyPlaceOnOrderStatusUpdateResponse
import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity
import com.weltaza.voice.R

class AccompanyPlaceOnStatusObserver(
    private val activity: AccompanyPlaceOnOrderActivity,
    private val fromStatus: Int,
    private val toStatus: Int
) : Observer<ApiResponse<AccompanyPlaceOnOrderStatusUpdateResponse>> {
    override fun onChanged(response: ApiResponse<AccompanyPlaceOnOrderStatusUpdateResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                activity.updatePlaceOnOrderStatus(
                    fromStatus,
                    toStatus,
                    response.body.data!!
                )
            }
            is ApiFailureResponse -> {
                // Failure shows the server's message, while a transport error below shows a fixed
                // localized string instead.
                app.util3.ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                app.util3.ToastUtils.showShort(activity.getString(R.string.network_error))
            }
        }
    }
}
