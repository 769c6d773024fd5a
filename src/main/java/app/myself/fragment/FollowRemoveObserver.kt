/*
 * Handles the result of removing a followed user: on success the adapter drops the row at the
 * position given at construction, and otherwise the message is toasted.
 */
package app.myself.fragment

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.fragment.myself.FollowFragment

class FollowRemoveObserver<T>(private val fragment: FollowFragment,
                              private val position: Int) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        // Runs before the branch so progress is hidden on success, failure and error alike.
        fragment.hideProgress()
        when (response) {
            is ApiSuccessResponse -> fragment.mAdapter.remove(position)
            is ApiFailureResponse -> ToastUtils.showShort(response.msg)
            is ApiErrorResponse -> ToastUtils.showShort(response.msg)
        }
    }
}
