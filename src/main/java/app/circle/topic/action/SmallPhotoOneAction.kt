/*
 * When the first small thumbnail is tapped, opens the image viewer over all of the topic's photo
 * URLs, starting at the first.
 */
package app.circle.topic.action

import app.circle.topic.action.DynamicCircleTopicAdapter
import com.welvavan.http.model.dalvozo.CirclePhotoInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.potato.activity.viewimage.ViewImageActivity

class SmallPhotoOneAction(private val photoList: List<CirclePhotoInfo>?, private val holder : DynamicCircleTopicAdapter.ViewHolder, private val topicInfo: CircleTopicInfo) :()->Unit{
    override fun invoke() {
        // A null or empty photo list leaves nothing to show, so the tap is ignored.
        photoList?: return
        if (photoList.isEmpty())return
        val ctx = holder.sivSmallPhoto_1.context
        // The URLs keep the list's order, and index 0 opens the viewer on the first one.
        ViewImageActivity.start(ctx,ArrayList(photoList.map { it.url }),0,topicInfo.publisherInfo.userId,7,topicInfo.postId)
    }
}
