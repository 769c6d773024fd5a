package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.g_2

/**
 * Pull-to-refresh callback for the topic list; the refresh layout argument is unused.
 */
class TopicListRefreshListener(private val activity: CircleTopicListActivity) : g_2 {

    override fun a(refreshLayout: f_2) {
        // Refreshes the list before requesting topics again.
        callRefreshList(activity)
        callRequestTopicList(activity)
    }

}
