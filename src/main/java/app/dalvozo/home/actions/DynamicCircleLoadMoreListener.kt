/*
 * Forwards the pull-up load-more gesture to the circle fragment's loadMoreData. The RefreshLayout
 * argument is not used.
 */
package app.dalvozo.home.actions

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment

class DynamicCircleLoadMoreListener(private val fragment: DynamicCircleFragment) : OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        fragment.loadMoreData()
    }
}
