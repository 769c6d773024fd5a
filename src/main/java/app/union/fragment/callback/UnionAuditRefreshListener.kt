/*
 * Pull-to-refresh listener for the audit list; every refresh gesture calls the fragment's reload
 * of the audit list.
 */
package app.union.fragment.callback

import com.welvavan.potato.fragment.union.UnionAuditFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 审核下拉刷新
 *
 */
class UnionAuditRefreshListener(private val fragment: UnionAuditFragment) : OnRefreshListener {
  override fun onRefresh(refreshLayout: RefreshLayout) {
    fragment.reloadAuditList()
  }
}
