/*
 * Handles the result of the avatar frame list request. It stops the pull-to-refresh spinner, then
 * on success gives the returned list to the fragment's adapter and toggles the empty-state image
 * and text. A failure response shows the server's message, and a transport error shows the generic
 * network-error toast. Both cases are logged under the fragment's tag.
 */
package app.account.logoff

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.UserAvatarFrameResponse
import com.welvavan.potato.fragment.UserAvatarFrameFragment
import com.weltaza.voice.R

internal class AvatarFramesObserver<T>(
    private val fragment: UserAvatarFrameFragment
) : Observer<ApiResponse<UserAvatarFrameResponse>> {
    override fun onChanged(apiResponse: ApiResponse<UserAvatarFrameResponse>) {
        // Runs before the type checks, so the spinner stops on every outcome, including a response
        // type that matches no branch.
        fragment.binding.refreshLayout.isRefreshing = false
        val entityResponse: ApiResponse<UserAvatarFrameResponse> = apiResponse
        if (entityResponse is ApiSuccessResponse) {
            fragment.adapter.setData(entityResponse.body.data)
            // The empty check reads fragment.frames after setData, not the response data; the
            // image and text always end up with the same visibility.
            fragment.binding.ivNoData.visibility = if (fragment.frames.isEmpty()) View.VISIBLE else View.GONE
            fragment.binding.tvNoData.visibility = if (fragment.frames.isEmpty()) View.VISIBLE else View.GONE
        } else if (entityResponse is ApiFailureResponse) {
            Log.e(fragment.TAG, "requestAvatars failed: ${entityResponse.msg}")
            ToastUtils.showShort(entityResponse.msg)
        } else if (entityResponse is ApiErrorResponse) {
            Log.e(fragment.TAG, "requestAvatars error: ${entityResponse.msg}")
            ToastUtils.showShortRes(R.string.network_error)
        }
    }
}
