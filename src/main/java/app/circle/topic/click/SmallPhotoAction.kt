/*
 * Opens the image viewer on the caller's URLs at the caller's index for the stored topic.
 */
package app.circle.topic.click

import com.welvavan.potato.view.adapter.dalvozo.topic.CircleTopicDetailAdapter as TopicDetailAdapter
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.potato.activity.viewimage.ViewImageActivity

class SmallPhotoAction(
        private val holder: TopicDetailAdapter.TopicViewHolder,
        private val topicInfo: CircleTopicInfo
) : (ArrayList<String>, Int) -> Unit {

    override fun invoke(imageUrls: ArrayList<String>, photoIndex: Int) {
        // Uses the gallery view's context and adds the publisher's user id, the fixed value 7 and
        // the post id.
        val context = holder.rvSmallPhotoGallery.context
        ViewImageActivity.start(context, imageUrls, photoIndex, topicInfo.publisherInfo.userId,
                7, topicInfo.postId)
    }

}
