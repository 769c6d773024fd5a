package app.union.fragment.callback

import com.welvavan.potato.fragment.union.UnionAppointSeniorFragment
import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.e_2

/**
 * 官员上拉加载更多
 *
 */
class UnionAppointLoadMoreListener(private val fragment: UnionAppointSeniorFragment) : e_2 {
  override fun b(refreshLayout: f_2) {
    // The next page is read at each call, so it follows the value last stored through setNextPage.
    fragment.loadMemberListPage(fragment.getNextPage())
  }
}
