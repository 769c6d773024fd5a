package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanySkillOrderListActivity
import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.e_2

class AccompanySkillOrderLoadMoreListener(private val activity: AccompanySkillOrderListActivity) : e_2 {
    /**
     * Loads the next page only when a previous result exists and reports hasMore. Otherwise
     * nothing is requested.
     */
    override fun b(refreshLayout: f_2) {
        AccompanySkillOrderListActivity.viewModelOf(activity).skillOrderInfoList
            .value?.let { res ->
                if (res.hasMore) {
                    AccompanySkillOrderListActivity.loadFor(activity, res.next)
                }
            }
    }
}
