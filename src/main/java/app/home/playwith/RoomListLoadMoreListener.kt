/*
 * A load-more listener that reads the latest room list from the tab fragment's view model and asks
 * for the page after it.
 */
package app.home.playwith

import com.welvavan.http.response.home.HomeRecommendTabRoomListResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendTabFragment

// 加载下一页的数据
class RoomListLoadMoreListener(private val fragment: HomeRecommendTabFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val response: HomeRecommendTabRoomListResponse? =
            HomeRecommendTabFragment.getViewModel(fragment).roomListData.value
        // A null response, or a hasMore of false or null, skips the request, because only true
        // passes the comparison.
        if (response?.hasMore == true)
            HomeRecommendTabFragment.loadRooms(fragment, response.next)
    }
}
