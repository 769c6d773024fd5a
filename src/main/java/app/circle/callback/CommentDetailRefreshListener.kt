package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity
import e.v.a.a.b.a.f_2
import e.v.a.a.b.d.g_2

class CommentDetailRefreshListener(private val activity: CircleTopicCommentDetailActivity) : g_2 {

    override fun a(refreshLayout: f_2) {
        // Pull-to-refresh reruns callStart for the activity; the layout argument is ignored.
        CircleTopicCommentDetailActivity.callStart(activity)
    }

}
