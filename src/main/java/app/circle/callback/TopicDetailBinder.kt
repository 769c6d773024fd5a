/*
 * Supplies the data binding for the topic detail layout as a no-argument factory, getting it from
 * the activity for that layout resource.
 */
package app.circle.callback

import app.databinding.ActivityCircleTopicDetailBinding
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.weltaza.voice.R

/**
 * 话题详情的Databinding绑定
 *
 * @param activity
 *
 * @see CircleTopicDetailActivity
 * @see ActivityCircleTopicDetailBinding
 */
class TopicDetailBinder(private val activity: CircleTopicDetailActivity) :
    () -> ActivityCircleTopicDetailBinding {

    override fun invoke(): ActivityCircleTopicDetailBinding {
        return activity.getViewDataBindingAt(R.layout.activity_circle_topic_detail)
    }

}
