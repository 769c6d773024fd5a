/*
 * Pull-to-refresh on the fan list calls loadData without a page, unlike load-more, which passes
 * the next page index.
 */
package app.myself.fragment

import com.welvavan.potato.fragment.myself.FanFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FanRefreshListener(private val fragment: FanFragment) : OnRefreshListener {

    override fun onRefresh(it: RefreshLayout) {
        fragment.loadData()
    }
}
