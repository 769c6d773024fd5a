/*
 * On pull-to-refresh, resets paging before requesting the dynamic list. The request then starts
 * from the reset paging state rather than continuing.
 */
package app.dalvozo.home.actions

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment

class DynamicCircleRefreshListener(private val fragment: DynamicCircleFragment) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        fragment.resetPaging()
        fragment.requestDynamicList()
    }
}
