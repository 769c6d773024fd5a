/*
 * When invoked, opens the publish screen from the topic list activity, passing along that
 * activity's circleId.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity

class PublishCircleAction(private val activity: CircleTopicListActivity) : () -> Unit {
    override fun invoke() {
        PublishCircleActivity.start(activity, activity.circleId)
    }
}
