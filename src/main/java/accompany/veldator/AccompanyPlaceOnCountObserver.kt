/*
 * Applies an integer-valued response to AccompanyPlaceOnOrderActivity. Success passes the value to
 * updateUserDiamondLeft. Failure toasts the server message, and a transport error toasts the
 * localized network-error string.
 */
package accompany.veldator

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import com.welvavan.http.response.SimpleIntResponse
import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity
import com.weltaza.voice.R

class AccompanyPlaceOnCountObserver(private val activity: AccompanyPlaceOnOrderActivity) :
    Observer<ApiResponse<SimpleIntResponse>> {
    override fun onChanged(response: ApiResponse<SimpleIntResponse>) {
        when(response) {
            is ApiSuccessResponse -> {
                // A success without data throws at !!, and toInt() converts the value before it
                // reaches the activity.
                activity.updateUserDiamondLeft(response.body.data!!.toInt())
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
