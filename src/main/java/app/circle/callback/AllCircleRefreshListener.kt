/*
 * A pull-to-refresh gesture starts a fresh all-circle list request; AllCircleInfoObserver ends the
 * refresh animation when the response arrives.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.AllCircleActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AllCircleRefreshListener(private val activity: AllCircleActivity) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        callRequestAllCircleListInfo(activity)
    }

}
