/*
 * Handles the server's reply to a request to show or hide one mount, with the mount and target
 * visibility fixed at construction. Only a success applies the change locally through
 * callChangeMountState. A failure toasts the server message and a transport error toasts the
 * generic network error. Unlike the medal version, nothing is logged.
 */
package app.account.logoff

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.model.UserMount
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.fragment.UserMountFragment
import com.weltaza.voice.R

internal class MountStateObserver(
    private val fragment: UserMountFragment,
    private val mount: UserMount,
    private val visible: Boolean
) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(apiResponse: ApiResponse<SimpleResponse>) {
        val entityResponse: ApiResponse<SimpleResponse> = apiResponse
        if (entityResponse is ApiSuccessResponse) {
            UserMountFragment.callChangeMountState(fragment, mount, visible)
        } else if (entityResponse is ApiFailureResponse) {
            ToastUtils.showShort(entityResponse.msg)
        } else if (entityResponse is ApiErrorResponse) {
            ToastUtils.showShortRes(R.string.network_error)
        }
    }
}
