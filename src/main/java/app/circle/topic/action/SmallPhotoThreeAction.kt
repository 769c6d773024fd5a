/*
 * When the third small thumbnail is tapped, opens the image viewer over all of the topic's photo
 * URLs at the third photo.
 */
package app.circle.topic.action

import app.circle.topic.action.DynamicCircleTopicAdapter
import com.welvavan.http.model.dalvozo.CirclePhotoInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.potato.activity.viewimage.ViewImageActivity

class SmallPhotoThreeAction(private val photoList: List<CirclePhotoInfo>?, private val holder : DynamicCircleTopicAdapter.ViewHolder, private val topicInfo: CircleTopicInfo) :()->Unit{
    override fun invoke() {
        photoList?: return
        if (photoList.isEmpty())return
        // The start index is 2, so fewer than three photos means nothing opens; a two-photo list,
        // for example, makes the tap do nothing.
        if (photoList.size >= 3) {
            val ctx = holder.sivSmallPhoto_3.context
            ViewImageActivity.start(ctx, ArrayList(photoList.map { it.url }),2,topicInfo.publisherInfo.userId,7,topicInfo.postId)
        }
    }
}
