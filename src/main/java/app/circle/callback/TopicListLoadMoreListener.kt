package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.e_2

/**
 * Load-more callback; ignores the refresh layout and only forwards to the activity.
 */
class TopicListLoadMoreListener(private val activity: CircleTopicListActivity) : e_2 {

    override fun b(refreshLayout: f_2) {
        callLoadMore(activity)
    }

}
