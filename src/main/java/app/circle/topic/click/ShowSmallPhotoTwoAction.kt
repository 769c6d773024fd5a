/*
 * Opens the image viewer when the second small photo is clicked. It passes the full URL list so
 * the viewer has all the photos, with position 1 matching this slot.
 */
package app.circle.topic.click

import com.welvavan.http.model.dalvozo.CirclePhotoInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.potato.activity.viewimage.ViewImageActivity

class ShowSmallPhotoTwoAction(
    private val photoList: List<CirclePhotoInfo>?,
    private val holder: CircleTopicAdapter.TopicViewHolder,
    private val topic: CircleTopicInfo
) : () -> Unit {

    override fun invoke() {
        if (photoList.isNullOrEmpty()) {
            return
        }
        // With a single photo there is no second slot, so the click is ignored before index 1 is
        // used.
        if (photoList.size < 2) {
            return
        }
        val context = holder.smallPhoto2.context
        val imgList = photoList.map { it.url }
        ViewImageActivity.start(
            context,
            ArrayList(imgList),
            1,
            topic.publisherInfo.userId,
            7,
            topic.postId
        )
    }
}
