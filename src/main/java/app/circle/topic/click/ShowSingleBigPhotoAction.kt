/*
 * Opens the image viewer when the topic's single large photo is clicked. It passes the URLs of
 * every photo in the topic, start position 0, the publisher's user id and the post id.
 */
package app.circle.topic.click

import com.welvavan.http.model.dalvozo.CirclePhotoInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.potato.activity.viewimage.ViewImageActivity

class ShowSingleBigPhotoAction(
    private val photoList: List<CirclePhotoInfo>?,
    private val holder: CircleTopicAdapter.TopicViewHolder,
    private val topic: CircleTopicInfo
) : () -> Unit {

    override fun invoke() {
        // A null or empty photo list makes the click do nothing.
        if (photoList.isNullOrEmpty()) {
            return
        }
        val context = holder.singleBigPhoto.context
        val imgList = photoList.map { it.url }
        ViewImageActivity.start(
            context,
            ArrayList(imgList),
            0,
            topic.publisherInfo.userId,
            7,
            topic.postId
        )
    }
}
