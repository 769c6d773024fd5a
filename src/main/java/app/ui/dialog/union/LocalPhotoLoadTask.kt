/*
 * Queries all local images, with both QueryConfig flags false, on whichever thread runs it, and
 * posts the list as a LocalPhotosEvent on the default EventBus.
 */
package app.ui.dialog.union

import app.image.ImageLoader
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog
import org.greenrobot.eventbus.EventBus

object LocalPhotoLoadTask : Runnable {

    override fun run() {
        val images = ImageLoader.loadAllImages(ImageLoader.QueryConfig(false, false))
        EventBus.getDefault().post(UnionPhotoChooseDialog.LocalPhotosEvent(images))
    }
}
