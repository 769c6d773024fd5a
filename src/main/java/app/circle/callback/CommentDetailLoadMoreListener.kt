package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity
import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.e_2

class CommentDetailLoadMoreListener(private val activity: CircleTopicCommentDetailActivity) : e_2 {

    override fun b(refreshLayout: f_2) {
        // The next page is read from the activity at each load-more, not cached here.
        CircleTopicCommentDetailActivity.callLoadReplyCommentList(activity, CircleTopicCommentDetailActivity.getNextPage(activity))
    }

}
