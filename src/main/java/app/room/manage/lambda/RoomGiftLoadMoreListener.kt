/*
 * Each time the refresh layout triggers load-more, asks the fragment to load gift detail from its
 * current stored start value.
 */
package app.room.manage.lambda

import com.welvavan.potato.fragment.roommanage.RoomGiftDetailFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

internal class RoomGiftLoadMoreListener(private val fragment: RoomGiftDetailFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        RoomGiftDetailFragment.loadGiftDetail(fragment, RoomGiftDetailFragment.getStart(fragment))
    }
}
