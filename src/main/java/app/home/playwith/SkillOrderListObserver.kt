/*
 * Hands one page of skill orders to HomePlayWithTabFragment together with the pageKey fixed at
 * construction. Failures and errors only show a toast, so the fragment's list is left unchanged
 * for them.
 */
package app.home.playwith

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.home.veldator.PlayWithSkillOrderInfoListResponse
import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithTabFragment
import com.weltaza.voice.R

class SkillOrderListObserver<T>(
    private val fragment: HomePlayWithTabFragment,
    private val pageKey: String
) : Observer<ApiResponse<PlayWithSkillOrderInfoListResponse>> {

    override fun onChanged(c_: ApiResponse<PlayWithSkillOrderInfoListResponse>) {
        // Load-more finishes before branching, so the footer stops spinning whatever the outcome.
        fragment.binding.swipeRefreshLayout.finishLoadMore()
        when (c_) {
            is ApiSuccessResponse -> {
                // The body is passed on without a null check.
                fragment.handleSkillOrderInfoList(pageKey, c_.body)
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
