/*
 * Handles the result of the mount list request. It stops the pull-to-refresh spinner, hands the
 * list to the adapter on success and toggles the empty-state image and text together. A failure
 * response shows the server message, and a transport error shows the generic network-error toast.
 * No branch logs anything.
 */
package app.account.logoff

import android.view.View
import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.UserMountResponse
import com.welvavan.potato.fragment.UserMountFragment
import com.weltaza.voice.R

internal class MountsObserver(
    private val fragment: UserMountFragment
) : Observer<ApiResponse<UserMountResponse>> {
    override fun onChanged(apiResponse: ApiResponse<UserMountResponse>) {
        // Cleared before the type checks, so the spinner stops on success, failure, error or an
        // unmatched response type.
        fragment.binding.refreshLayout.isRefreshing = false
        val entityResponse: ApiResponse<UserMountResponse> = apiResponse
        if (entityResponse is ApiSuccessResponse) {
            fragment.adapter.setData(entityResponse.body.data)
            // The placeholder reads fragment.mounts after setData, not the response list.
            fragment.binding.ivNoData.visibility = if (fragment.mounts.isEmpty()) View.VISIBLE else View.GONE
            fragment.binding.tvNoData.visibility = if (fragment.mounts.isEmpty()) View.VISIBLE else View.GONE
        } else if (entityResponse is ApiFailureResponse) {
            ToastUtils.showShort(entityResponse.msg)
        } else if (entityResponse is ApiErrorResponse) {
            ToastUtils.showShortRes(R.string.network_error)
        }
    }
}
