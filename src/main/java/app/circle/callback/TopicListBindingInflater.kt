/*
 * Gets the binding for the activity_circle_topic_list layout from the topic list activity and
 * casts it to CircleTopicListBinding; a mismatched type throws.
 */
package app.circle.callback

import app.databinding.CircleTopicListBinding
import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import com.weltaza.voice.R

class TopicListBindingInflater(private val activity: CircleTopicListActivity) : () -> CircleTopicListBinding {
    override fun invoke(): CircleTopicListBinding =
            activity.getBindingAt(R.layout.activity_circle_topic_list) as CircleTopicListBinding
}
