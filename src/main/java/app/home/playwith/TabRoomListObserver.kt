/*
 * Observes one channel's room-list responses for a recommendation tab. It ends load-more first,
 * then shows the rooms on success, or a toast on failure or error. The channelId given at
 * construction goes to showRooms with every successful body.
 */
package app.home.playwith

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.home.HomeRecommendTabRoomListResponse
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendTabFragment
import com.weltaza.voice.R

// 监听房间列表数据变化
class TabRoomListObserver(
    private val fragment: HomeRecommendTabFragment,
    private val channelId: String
) : Observer<ApiResponse<HomeRecommendTabRoomListResponse>?> {
    override fun onChanged(response: ApiResponse<HomeRecommendTabRoomListResponse>?) {
        // Called first, so finishLoadMore() runs for every result, success or not.
        HomeRecommendTabFragment.getBinding(fragment).swipeRefreshLayout.finishLoadMore()
        when (response) {
            is ApiSuccessResponse -> {
                HomeRecommendTabFragment.showRooms(fragment, channelId, response.body)
            }
            is ApiFailureResponse -> {
                // Failures show the server's msg text; network errors below use the fixed
                // network_error string.
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(fragment.getString(R.string.network_error))
            }
            else -> {}
        }
    }
}
