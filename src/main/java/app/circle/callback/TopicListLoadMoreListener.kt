/*
 * A pull-up load-more on the topic list is handed to callLoadMore for this activity. No page
 * number is computed here.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class TopicListLoadMoreListener(private val activity: CircleTopicListActivity) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        callLoadMore(activity)
    }

}
