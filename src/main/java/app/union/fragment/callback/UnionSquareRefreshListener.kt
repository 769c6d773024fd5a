package app.union.fragment.callback

import com.welvavan.potato.fragment.union.UnionSquareFragment
import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.g_2

/**
 * 下拉刷新
 *
 */
class UnionSquareRefreshListener(private val fragment: UnionSquareFragment) : g_2 {
  /**
   * refreshLayout is ignored, and every pull re-requests the rank list.
   */
  override fun a(refreshLayout: f_2) {
    fragment.callRequestUnionRank()
  }
}
