/*
 * On load-more, asks the activity for the next page number and requests that page of reply
 * comments. The page is computed by the activity's getNextPage and is not tracked in this
 * listener.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class CommentDetailLoadMoreListener(private val activity: CircleTopicCommentDetailActivity) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        CircleTopicCommentDetailActivity.callLoadReplyCommentList(activity, CircleTopicCommentDetailActivity.getNextPage(activity))
    }

}
