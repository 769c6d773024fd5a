package app.ui.dialog.union

import app.image.MediaStoreImageLoader
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog
import org.greenrobot.eventbus.EventBus

object LocalPhotoLoadTask : Runnable {

    override fun run() {
        // run() returns nothing, so the image list leaves this task only inside LocalPhotosEvent.
        val images = MediaStoreImageLoader.queryAllImages(MediaStoreImageLoader.QueryConfig(false, false))
        EventBus.getDefault().w(UnionPhotoChooseDialog.LocalPhotosEvent(images))
    }
}
