/*
 * When invoked, starts the dynamic message screen from the topic list activity as its context.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import com.welvavan.potato.activity.dalvozo.DynamicMessageActivity

class OpenDynamicMessageAction(private val activity: CircleTopicListActivity) : () -> Unit {
    override fun invoke() {
        DynamicMessageActivity.start(activity)
    }
}
