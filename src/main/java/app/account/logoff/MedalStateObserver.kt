/*
 * Handles the server's reply to a request to show or hide one medal. The medal and target
 * visibility are fixed at construction, so each request needs its own observer instance. The local
 * state changes only on success, through callChangeMedalState. A failure toasts the server
 * message, and a transport error toasts the generic network error. Neither of those changes the
 * local state.
 */
package app.account.logoff

import android.util.Log
import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.model.UserMedal
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.fragment.UserMedalFragment
import com.weltaza.voice.R

internal class MedalStateObserver(
    private val fragment: UserMedalFragment,
    private val medal: UserMedal,
    private val visible: Boolean
) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(apiResponse: ApiResponse<SimpleResponse>) {
        val entityResponse: ApiResponse<SimpleResponse> = apiResponse
        if (entityResponse is ApiSuccessResponse) {
            Log.d(fragment.TAG, "changeMedalState for $medal to $visible succeed")
            // Runs only after the server confirms. If the server rejects the change, the medal
            // keeps its previous local state.
            UserMedalFragment.callChangeMedalState(fragment, medal, visible)
        } else if (entityResponse is ApiFailureResponse) {
            Log.e(fragment.TAG, "changeMedalState for ${medal.toString()} to $visible failed: ${entityResponse.msg}")
            ToastUtils.showShort(entityResponse.msg)
        } else if (entityResponse is ApiErrorResponse) {
            Log.e(fragment.TAG, "changeMedalState for $medal to $visible error: ${entityResponse.msg}")
            ToastUtils.showShortRes(R.string.network_error)
        }
    }
}
