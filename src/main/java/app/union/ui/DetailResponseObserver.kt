/*
 * Consumes the union detail reply. On success, the response data is stored in the view model's
 * unionDetailInfo, so observers of that LiveData receive it. Failures toast the server message and
 * network errors toast a fixed string.
 */
package app.union.ui

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.union.UnionDetailInfoResponse
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.weltaza.voice.R

class DetailResponseObserver(val activity: UnionDetailActivity) :
    Observer<ApiResponse<UnionDetailInfoResponse>> {

    /**
     * The result here is non-null, and the when has no else branch, so any response type other
     * than these three has no effect.
     */
    override fun onChanged(result: ApiResponse<UnionDetailInfoResponse>) {
        // Failures show the server message, network errors a fixed string.
        when (result) {
            is ApiSuccessResponse -> {
                // Success shows no toast; the page changes only through this LiveData assignment.
                UnionDetailActivity.getViewModel(activity).unionDetailInfo.value =
                    result.body.data
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(result.msg)
            }
            is ApiErrorResponse -> {
                val error = activity.getString(R.string.network_error)
                ToastUtils.showShort(error)
            }
        }
    }
}
