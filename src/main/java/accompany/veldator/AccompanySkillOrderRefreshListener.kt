package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanySkillOrderListActivity
import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.g_2

class AccompanySkillOrderRefreshListener(private val activity: AccompanySkillOrderListActivity) : g_2 {
    /**
     * Stops playback, then reloads the list without a page cursor.
     */
    override fun a(refreshLayout: f_2) {
        AccompanySkillOrderListActivity.stopMediaPlayFor(activity)
        AccompanySkillOrderListActivity.loadFor(activity)
    }
}
