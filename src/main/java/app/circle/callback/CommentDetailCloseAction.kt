/*
 * Finishes the comment detail activity whenever this no-argument close callback is invoked.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity

class CommentDetailCloseAction(
        private val activity: CircleTopicCommentDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }

}
