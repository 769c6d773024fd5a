/*
 * Pull-to-refresh calls callRefreshList and then callRequestTopicList, in that order.
 * TopicListPageObserver ends the refresh animation when the response arrives.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TopicListRefreshListener(private val activity: CircleTopicListActivity) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        callRefreshList(activity)
        callRequestTopicList(activity)
    }

}
