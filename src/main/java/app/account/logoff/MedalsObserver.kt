/*
 * Handles the result of the medal list request. It stops the pull-to-refresh spinner, fills the
 * adapter on success and shows the empty-state image and text when fragment.medals is empty
 * afterwards. A failure response shows the server message, and a transport error shows the generic
 * network-error toast. Both are logged under the fragment's tag.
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
import com.welvavan.http.response.UserMedalResponse
import com.welvavan.potato.fragment.UserMedalFragment
import com.weltaza.voice.R

internal class MedalsObserver(
    private val fragment: UserMedalFragment
) : Observer<ApiResponse<UserMedalResponse>> {
    override fun onChanged(apiResponse: ApiResponse<UserMedalResponse>) {
        // Set before the type checks, so the spinner stops whatever the outcome.
        fragment.binding.refreshLayout.isRefreshing = false
        val entityResponse: ApiResponse<UserMedalResponse> = apiResponse
        if (entityResponse is ApiSuccessResponse) {
            // The non-null assertion throws a NullPointerException if a success body carries null
            // data, so the list is not cleared in that case.
            fragment.adapter.setData(entityResponse.body.data!!)
            fragment.binding.ivNoData.visibility = if (fragment.medals.isEmpty()) View.VISIBLE else View.GONE
            fragment.binding.tvNoData.visibility = if (fragment.medals.isEmpty()) View.VISIBLE else View.GONE
        } else if (entityResponse is ApiFailureResponse) {
            Log.e(fragment.TAG, "requestMedals failed: ${entityResponse.msg}")
            ToastUtils.showShort(entityResponse.msg)
        } else if (entityResponse is ApiErrorResponse) {
            Log.e(fragment.TAG, "requestMedals error: ${entityResponse.msg}")
            ToastUtils.showShortRes(R.string.network_error)
        }
    }
}
