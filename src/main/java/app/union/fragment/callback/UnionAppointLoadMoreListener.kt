package app.union.fragment.callback

import com.welvavan.potato.fragment.union.UnionAppointSeniorFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 官员上拉加载更多
 *
 */
class UnionAppointLoadMoreListener(private val fragment: UnionAppointSeniorFragment) : OnLoadMoreListener {
  override fun onLoadMore(refreshLayout: RefreshLayout) {
    // The next page is read at each call, so it follows the value the last loaded page stored.
    fragment.loadMemberListPage(fragment.nextPage)
  }
}
