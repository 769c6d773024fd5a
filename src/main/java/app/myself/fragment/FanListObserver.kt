/*
 * Routes one page's fan-list response to the fragment: success passes the body for that page,
 * while failure and error both report that page as failed and toast the message.
 */
package app.myself.fragment

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.myself.FanListResponse
import com.welvavan.potato.fragment.myself.FanFragment

class FanListObserver(private val fragment: FanFragment, private val page: Int) : Observer<ApiResponse<FanListResponse>> {

    override fun onChanged(response: ApiResponse<FanListResponse>) {
        when (response) {
            is ApiSuccessResponse -> fragment.updateUIWithSuccess(page, response.body)
            is ApiFailureResponse -> {
                // Failure is reported for the page this observer was built for, before the toast
                // is shown.
                fragment.updateUIWithFailure(page)
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                // An error response takes the same path as a failure.
                fragment.updateUIWithFailure(page)
                ToastUtils.showShort(response.msg)
            }
        }
    }
}
