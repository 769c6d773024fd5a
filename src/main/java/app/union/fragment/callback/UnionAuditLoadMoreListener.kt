/*
 * Load-more listener for the audit list; each pull requests the page that the fragment's
 * getNextPage returns at that moment.
 */
package app.union.fragment.callback

import com.welvavan.potato.fragment.union.UnionAuditFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 审核上拉加载更多
 *
 */
class UnionAuditLoadMoreListener(private val fragment: UnionAuditFragment) : OnLoadMoreListener {
  override fun onLoadMore(refreshLayout: RefreshLayout) {
    fragment.loadAuditPage(fragment.getNextPage())
  }
}
