/*
 * Works as a no-argument callback that empties the publish activity's selected tags and then
 * redraws them.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.PublishCircleActivity

internal class ClearTagsAction(private val activity: PublishCircleActivity) : () -> Unit {

    override fun invoke() {
        activity.getSelectedTags().clear()
        activity.callRefreshTags()
    }
}
