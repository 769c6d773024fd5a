/*
 * Connects the refresh layout's pull-to-refresh gesture to a new request for the topic detail
 * info.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 刷新监听
 *
 * @param activity 回调具体的CircleTopicDetailActivity
 *
 * @see CircleTopicDetailActivity
 * @see requestTopicDetailInfo
 */
class TopicRefreshListener(private val activity: CircleTopicDetailActivity) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.requestTopicDetailInfo()
    }

}
