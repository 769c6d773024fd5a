/*
 * Handles load-more, not refresh: it asks the fragment to reload data starting from the cursor
 * returned by getNextCursor.
 */
package app.userdetail.handler

import com.welvavan.potato.fragment.userdetail.DalvozoFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class DalvozoRefreshListener(private val fragment: DalvozoFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.reloadData(fragment.getNextCursor())
    }
}
