/*
 * Function object that opens the topic detail for the liked post's postId, using the holder's item
 * view context when invoked.
 */
package app.circle.image

import com.welvavan.http.model.dalvozo.DynamicLikeInfo
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity

class LikeClickAction(
val holder: DynamicLikeAdapter.LikeViewHolder,
val likeInfo: DynamicLikeInfo
) :
    () -> Unit {
    override fun invoke() {
        CircleTopicDetailActivity.start(holder.itemView.context,likeInfo.postId)
    }

}
