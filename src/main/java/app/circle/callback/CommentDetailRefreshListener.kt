/*
 * Pull-to-refresh on the comment detail screen calls the activity's callStart helper. Unlike the
 * load-more listener, it passes no page number.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CommentDetailRefreshListener(private val activity: CircleTopicCommentDetailActivity) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        CircleTopicCommentDetailActivity.callStart(activity)
    }

}
