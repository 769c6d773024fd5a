/*
 * Handles the refresh layout's load-more gesture by loading the next page of orders.
 */
package app.order.action

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.welvavan.potato.fragment.order.OrderListFragment

class LoadMoreListener(val fragment: OrderListFragment) : OnLoadMoreListener {

    override fun onLoadMore(it: RefreshLayout) {
        // Continues from the fragment's nextOrderIndex, so the new page follows the rows already
        // loaded.
        fragment.loadData(start = fragment.nextOrderIndex)
    }

}
