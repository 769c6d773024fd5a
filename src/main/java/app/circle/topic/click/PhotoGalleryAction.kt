/*
 * Passes all of the presenter's photo URLs, in their original order, with the stored index to the
 * presenter's own callback.
 */
package app.circle.topic.click

import com.welvavan.potato.view.adapter.dalvozo.topic.PhotoGalleryPresenter

class PhotoGalleryAction(private val presenter: PhotoGalleryPresenter, private val photoIndex: Int)
        : () -> Unit {

    override fun invoke() {
        val photoUrls = ArrayList(presenter.photos.map { it.url })
        presenter.callback(photoUrls, photoIndex)
    }

}
