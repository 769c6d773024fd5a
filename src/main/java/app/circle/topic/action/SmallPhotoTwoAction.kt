/*
 * When the second small thumbnail is tapped, opens the image viewer over all of the topic's photo
 * URLs at the second photo.
 */
package app.circle.topic.action

import app.circle.topic.action.DynamicCircleTopicAdapter
import com.welvavan.http.model.dalvozo.CirclePhotoInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.potato.activity.viewimage.ViewImageActivity

class SmallPhotoTwoAction(private val photoList: List<CirclePhotoInfo>?, private val holder : DynamicCircleTopicAdapter.ViewHolder, private val topicInfo: CircleTopicInfo) :()->Unit{
    override fun invoke() {
        photoList?: return
        if (photoList.isEmpty())return
        // The start index is 1, so at least two photos are needed; a one-photo list makes the tap
        // do nothing.
        if (photoList.size >= 2) {
            val ctx = holder.sivSmallPhoto_2.context
            ViewImageActivity.start(ctx, ArrayList(photoList.map { it.url }),1,topicInfo.publisherInfo.userId,7,topicInfo.postId)
        }
    }
}
