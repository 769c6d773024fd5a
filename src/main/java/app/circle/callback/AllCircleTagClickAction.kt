/*
 * Handles a tap on a circle by opening its topic list, keyed by the circle's tag ID. Invoking the
 * object and calling openTagTopics do the same thing.
 */
package app.circle.callback

import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.potato.activity.dalvozo.AllCircleActivity
import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity

class AllCircleTagClickAction(
    private val activity: AllCircleActivity
) : (CircleInfo) -> Unit {

    override fun invoke(clickCircle: CircleInfo) {
        openTagTopics(clickCircle)
    }

    fun openTagTopics(clickCircle: CircleInfo) {
        CircleTopicListActivity.start(activity, clickCircle.tagId)
    }

}
