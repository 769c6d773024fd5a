/*
 * Delivers one page of the follow list to the fragment: each observer is bound to the page number
 * it loads, success hands over the response body for that page, and failure or error hand the same
 * page to updateUIWithFailure and toast the server message.
 */
package app.myself.fragment

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.myself.FollowListResponse
import com.welvavan.potato.fragment.myself.FollowFragment

class FollowListObserver<T>(private val fragment: FollowFragment, private val page: Int) : Observer<ApiResponse<FollowListResponse>> {

    override fun onChanged(response: ApiResponse<FollowListResponse>) {
        // Failure and error both call updateUIWithFailure before the toast, so that page's refresh is
        // finished on any non-success result.
        when (response) {
            is ApiSuccessResponse -> fragment.updateUIWithSuccess(page, response.body)
            is ApiFailureResponse -> {
                fragment.updateUIWithFailure(page)
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                // ApiErrorResponse takes the same path as ApiFailureResponse.
                fragment.updateUIWithFailure(page)
                ToastUtils.showShort(response.msg)
            }
        }
    }
}
