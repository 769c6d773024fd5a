/*
 * Observes home recommendation responses for HomeRecommendFragment. It always ends the
 * pull-to-refresh first, then shows the data on success, or a short toast on failure or error. A
 * null response only ends the refresh.
 */
package app.home.playwith

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.home.HomeRecommendInfoResponse
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment
import com.weltaza.voice.R

// 对首页推荐数据变化进行监听
class RecommendInfoObserver(private val fragment: HomeRecommendFragment) : Observer<ApiResponse<HomeRecommendInfoResponse>?> {
    override fun onChanged(response: ApiResponse<HomeRecommendInfoResponse>?) {
        // Runs before the branch, so finishRefresh() is called for every result, including failures and null.
        HomeRecommendFragment.getBinding(fragment).swipeRefreshLayout.finishRefresh()
        when (response) {
            is ApiSuccessResponse -> {
                // Both the body and its data are asserted non-null, so a success that carries no
                // data throws here.
                HomeRecommendFragment.showRecommendInfo(fragment, response.body!!.data!!)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                // Error responses show the generic network_error string, not a message from the
                // server.
                ToastUtils.showShort(fragment.getString(R.string.network_error))
            }
            else -> {}
        }
    }
}
