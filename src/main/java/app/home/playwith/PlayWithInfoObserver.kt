/*
 * Observes the play-with info request for HomePlayWithFragment. Successful data goes to
 * handlePlayWithInfo. A failure shows the server's message as a toast, and an error shows the
 * localized network error toast.
 */
package app.home.playwith

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.home.veldator.HomePlayWithInfoResponse
import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithFragment
import com.weltaza.voice.R

class PlayWithInfoObserver<T>(private val fragment: HomePlayWithFragment) : Observer<ApiResponse<HomePlayWithInfoResponse>> {

    override fun onChanged(c_: ApiResponse<HomePlayWithInfoResponse>) {
        // The pull-to-refresh spinner stops before branching, so it ends for every outcome.
        fragment.binding.swipeRefreshLayout.finishRefresh()
        when (c_) {
            is ApiSuccessResponse -> {
                // The body and its data must both be non-null, or the !! operator throws
                // NullPointerException.
                fragment.handlePlayWithInfo(c_.body!!.data!!)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(c_.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(fragment.getString(R.string.network_error))
            }
        }
    }
}
