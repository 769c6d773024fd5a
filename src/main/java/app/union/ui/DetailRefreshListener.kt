/*
 * Runs the activity's initRequestStatic routine each time the refresh layout reports a
 * pull-to-refresh; the layout argument itself is not used.
 */
package app.union.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welvavan.potato.activity.union.UnionDetailActivity

class DetailRefreshListener(val activity: UnionDetailActivity) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        UnionDetailActivity.initRequestStatic(activity)
    }
}
