/*
 * Handles one page of skill order list results for a fixed orderType. It first stops any
 * pull-to-refresh or load-more animation on the activity's swipe layout. On success, the body and
 * orderType go to handleSkillOrderInfoListFor. Failures toast the server message, and network
 * errors toast the localized network-error string.
 */
package accompany.veldator

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.home.veldator.PlayWithSkillOrderInfoListResponse
import com.welvavan.potato.activity.veldator.AccompanySkillOrderListActivity
import com.weltaza.voice.R

class AccompanySkillOrderListLoader(
    private val activity: AccompanySkillOrderListActivity,
    private val orderType: String
) : Observer<ApiResponse<PlayWithSkillOrderInfoListResponse>> {
    override fun onChanged(response: ApiResponse<PlayWithSkillOrderInfoListResponse>) {
        // Both finish calls run before the branch, so the indicators stop even when the request
        // fails.
        AccompanySkillOrderListActivity.getBindingOf(activity).swipeRefreshLayout.finishRefresh()
        AccompanySkillOrderListActivity.getBindingOf(activity).swipeRefreshLayout.finishLoadMore()
        when(response) {
            is ApiSuccessResponse -> {
                AccompanySkillOrderListActivity.handleSkillOrderInfoListFor(activity, orderType, response.body)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(activity.getString(R.string.network_error))
            }
        }
    }
}
