/*
 * Pull-to-refresh on the follow list calls loadData without a page, unlike load-more, which passes
 * the next page index.
 */
package app.myself.fragment

import com.welvavan.potato.fragment.myself.FollowFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FollowRefreshListener(private val fragment: FollowFragment) : OnRefreshListener {

    override fun onRefresh(it: RefreshLayout) {
        fragment.loadData()
    }
}
