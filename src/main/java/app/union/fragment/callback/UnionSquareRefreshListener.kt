/*
 * Pull-to-refresh listener for the union square; each refresh gesture asks the fragment to request
 * the union rank again.
 */
package app.union.fragment.callback

import com.welvavan.potato.fragment.union.UnionSquareFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 下拉刷新
 *
 */
class UnionSquareRefreshListener(private val fragment: UnionSquareFragment) : OnRefreshListener {
  override fun onRefresh(refreshLayout: RefreshLayout) {
    fragment.requestUnionRank()
  }
}
