/*
 * A pull-to-refresh listener that ignores the RefreshLayout it gets and calls
 * HomePlayWithFragment.refresh on the fragment it holds.
 */
package app.home.playwith

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithFragment

// 顶部刷新
class HomePlayWithRefreshListener(private val fragment: HomePlayWithFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        HomePlayWithFragment.refresh(fragment)
    }
}
