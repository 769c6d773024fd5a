package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity

/**
 * 显示话题的操作菜单
 *
 * @param activity 所属的CircleTopicDetailActivity
 *
 * @see CircleTopicDetailActivity
 * @see showTopicOptionMenu
 */
class CloseTopicAction(private val activity: CircleTopicDetailActivity) : () -> Unit {

    override fun invoke() {
        // Shows the topic option menu.
        activity.showTopicOptionMenu()
    }

}
