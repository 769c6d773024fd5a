/*
 * Closes the owning topic detail page when run as a no-argument callback.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity

/**
 * 关闭话题详情页
 *
 * @param activity 所属的CircleTopicDetailActivity
 *
 * @see CircleTopicDetailActivity
 */
class FinishAction(private val activity: CircleTopicDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }

}
