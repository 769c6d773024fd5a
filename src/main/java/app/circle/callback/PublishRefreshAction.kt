package app.circle.callback

import com.welvavan.potato.activity.dalvozo.PublishCircleActivity

/**
 * 触发发布页的刷新
 *
 * @param activity 所属的PublishCircleActivity
 *
 * @see PublishCircleActivity
 * @see PublishCircleActivity.refresh
 */
class PublishRefreshAction(private val activity: PublishCircleActivity) : () -> Unit {

    /**
     * Refreshes the publish page on the activity passed in at construction.
     */
    override fun invoke() {
        activity.refresh()
    }

}
