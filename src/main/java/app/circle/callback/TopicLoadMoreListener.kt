/*
 * Connects the refresh layout's load-more gesture to the activity's request for a page of topic
 * comments.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 分页监听
 *
 * @param activity 回调具体的CircleTopicDetailActivity
 *
 * @see CircleTopicDetailActivity
 * @see requestTopicCommentListPage
 */
class TopicLoadMoreListener(private val activity: CircleTopicDetailActivity) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.requestTopicCommentListPage()
    }

}
