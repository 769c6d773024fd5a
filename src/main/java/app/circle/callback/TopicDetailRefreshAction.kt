package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity

/**
 * 请求话题点赞
 *
 * @param activity 所属的CircleTopicDetailActivity
 *
 * @see CircleTopicDetailActivity
 * @see requestCircleTopicApplaud
 */
class TopicDetailRefreshAction(private val activity: CircleTopicDetailActivity) : () -> Unit {

    override fun invoke() {
        // Asks the activity to request a topic applaud.
        activity.requestCircleTopicApplaud()
    }

}
