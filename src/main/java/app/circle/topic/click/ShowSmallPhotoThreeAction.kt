/*
 * Opens the image viewer when the third small photo is clicked. It passes the full URL list so the
 * viewer has all the photos, with position 2 matching this slot.
 */
package app.circle.topic.click

import com.welvavan.http.model.dalvozo.CirclePhotoInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.potato.activity.viewimage.ViewImageActivity

class ShowSmallPhotoThreeAction(
    private val photoList: List<CirclePhotoInfo>?,
    private val holder: CircleTopicAdapter.TopicViewHolder,
    private val topic: CircleTopicInfo
) : () -> Unit {

    override fun invoke() {
        if (photoList.isNullOrEmpty()) {
            return
        }
        // With fewer than three photos there is no third slot. For example, two photos end the
        // click here.
        if (photoList.size < 3) {
            return
        }
        val context = holder.smallPhoto3.context
        val imgList = photoList.map { it.url }
        ViewImageActivity.start(
            context,
            ArrayList(imgList),
            2,
            topic.publisherInfo.userId,
            7,
            topic.postId
        )
    }
}
