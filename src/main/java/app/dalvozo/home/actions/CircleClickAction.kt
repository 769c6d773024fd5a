/*
 * Handles a tap on a circle item. It opens either the full circle list or one circle's topic list,
 * using the fragment's context.
 */
package app.dalvozo.home.actions

import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.potato.activity.dalvozo.AllCircleActivity
import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment

class CircleClickAction(private val fragment: DynamicCircleFragment) : (CircleInfo) -> Unit {
    /**
     * Delegates to onCircleClick so the same logic can be passed wherever a (CircleInfo) -> Unit
     * callback is expected.
     */
    override fun invoke(it: CircleInfo) {
        onCircleClick(it)
    }

    fun onCircleClick(it: CircleInfo) {
        // A tagId of 0 opens the all-circles screen. Any other id is passed on as the topic list's
        // tag.
        if (it.tagId == 0) {//更多
            AllCircleActivity.launch(fragment.requireContext())
            //圈子详情
        } else
            CircleTopicListActivity.launch(fragment.requireContext(), it.tagId)
    }
}
