/*
 * Handles the refresh layout's pull-to-refresh gesture by reloading the order list.
 */
package app.order.action

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welvavan.potato.fragment.order.OrderListFragment

class RefreshListener(val fragment: OrderListFragment) : OnRefreshListener {

    override fun onRefresh(it: RefreshLayout) {
        // Uses loadData's default start, unlike load-more, which passes nextOrderIndex.
        fragment.loadData()
    }

}
