package app.union.fragment.callback

import com.welvavan.potato.fragment.union.UnionAuditFragment
import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.e_2

/**
 * 审核上拉加载更多
 *
 */
class UnionAuditLoadMoreListener(private val fragment: UnionAuditFragment) : e_2 {
  override fun b(refreshLayout: f_2) {
    // The next page is read at each call, so it follows the value last stored through setNextPage.
    fragment.loadAuditPage(fragment.getNextPage())
  }
}
