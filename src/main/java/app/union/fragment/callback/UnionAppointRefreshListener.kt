/*
 * Pull-to-refresh listener for the appoint list; each refresh gesture asks the fragment to load
 * the member list again.
 */
package app.union.fragment.callback

import com.welvavan.potato.fragment.union.UnionAppointSeniorFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 官员下拉刷新
 *
 */
class UnionAppointRefreshListener(private val fragment: UnionAppointSeniorFragment) : OnRefreshListener {
  override fun onRefresh(refreshLayout: RefreshLayout) {
    fragment.loadMemberList()
  }
}
