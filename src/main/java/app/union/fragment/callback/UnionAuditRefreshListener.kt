package app.union.fragment.callback

import com.welvavan.potato.fragment.union.UnionAuditFragment
import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.g_2

/**
 * 审核下拉刷新
 *
 */
class UnionAuditRefreshListener(private val fragment: UnionAuditFragment) : g_2 {
  override fun a(refreshLayout: f_2) {
    // The pull-down work is left to the fragment, and refreshLayout is not used.
    fragment.reloadAuditList()
  }
}
