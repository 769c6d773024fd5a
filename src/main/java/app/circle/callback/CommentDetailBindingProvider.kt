/*
 * Fetches the comment detail screen's child binding by its layout ID and casts it to the generated
 * binding type. The cast throws at runtime if a different binding type comes back.
 */
package app.circle.callback

import app.databinding.ActivityCircleTopicCommentDetailBinding
import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity
import com.weltaza.voice.R

class CommentDetailBindingProvider(
        private val activity: CircleTopicCommentDetailActivity
) : () -> ActivityCircleTopicCommentDetailBinding {

    override fun invoke(): ActivityCircleTopicCommentDetailBinding {
        return activity.getChildBinding(R.layout.activity_circle_topic_comment_detail) as ActivityCircleTopicCommentDetailBinding
    }

}
