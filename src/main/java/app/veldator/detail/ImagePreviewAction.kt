/*
 * Opens the image viewer at the tapped position in the skill's image list. The request carries the
 * fragment's user id and the current skill id.
 */
package app.veldator.detail

import com.welvavan.potato.activity.viewimage.ViewImageActivity
import com.welvavan.potato.fragment.veldator.ObbeniaSkillDetailTabFragment

class ImagePreviewAction(
    private val fragment: ObbeniaSkillDetailTabFragment
) : (ArrayList<String>, Int) -> Unit {
    override fun invoke(imageList: ArrayList<String>, position: Int) {
        showImages(imageList, position)
    }

    fun showImages(imageList: ArrayList<String>, position: Int) {
        ViewImageActivity.start(
            context = fragment.requireContext(),
            photoList = imageList,
            clickedPosition = position,
            postID = fragment.userId,
            postType = 8,
            subId = fragment.getSkillId().toLong()
        )
    }
}
