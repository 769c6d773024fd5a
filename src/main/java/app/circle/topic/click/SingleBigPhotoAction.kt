/*
 * Opens the image viewer on a topic's photos, starting at index 0.
 */
package app.circle.topic.click

import com.welvavan.potato.view.adapter.dalvozo.topic.CircleTopicDetailAdapter as TopicDetailAdapter
import com.welvavan.http.model.dalvozo.CirclePhotoInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.potato.activity.viewimage.ViewImageActivity

class SingleBigPhotoAction(
        val photoList: List<CirclePhotoInfo>?,
        val holder: TopicDetailAdapter.TopicViewHolder,
        val topicInfo: CircleTopicInfo
) : () -> Unit {

    override fun invoke() {
        // An absent or empty list opens nothing.
        if (photoList.isNullOrEmpty()) return
        val context = holder.sivSingleBigPhoto.context
        val photoUrls: ArrayList<String> = ArrayList(photoList.map { it.url })
        // Also passes the publisher's user id, the fixed value 7 and the post id; the context
        // comes from the big photo view.
        ViewImageActivity.start(context, photoUrls, 0, topicInfo.publisherInfo.userId,
                7, topicInfo.postId)
    }

}
