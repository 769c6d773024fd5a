/*
 * On pull-to-refresh, loads gift detail with the fixed start "0" instead of the fragment's stored
 * start that load-more uses.
 */
package app.room.manage.lambda

import com.welvavan.potato.fragment.roommanage.RoomGiftDetailFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class RoomGiftRefreshListener(private val fragment: RoomGiftDetailFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        RoomGiftDetailFragment.loadGiftDetail(fragment, "0")
    }
}
