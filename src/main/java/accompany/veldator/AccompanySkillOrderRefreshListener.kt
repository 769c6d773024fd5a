/*
 * Handles pull-to-refresh on the skill order list.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanySkillOrderListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AccompanySkillOrderRefreshListener(private val activity: AccompanySkillOrderListActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Playback stops first; load() is then called without a cursor, unlike the load-more path,
        // which passes res.next.
        activity.stopMediaPlay()
        activity.load()
    }
}
