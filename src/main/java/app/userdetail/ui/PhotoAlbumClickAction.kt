/*
 * Opens the image viewer at the tapped position over a copy of the shown user's whole photo album;
 * the user must already be loaded.
 */
package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class PhotoAlbumClickAction(val activity: UserDetailActivity) :
        Function2<String, Int, Unit> {
    override fun invoke(url: String, position: Int) {
        val photos = activity.targetUser!!.photoAlbum
        activity.toViewImagePage(
                imageUrls = ArrayList(photos),
                pos = position,
                imageSourceType = 2
        )
    }
}
