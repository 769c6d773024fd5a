/*
 * Opens the PictureSelector gallery for the publish screen with the images already chosen, so they
 * appear pre-selected. The keyboard is hidden from the content field before the gallery opens. The
 * final selection comes back through the activity result with REQUEST_PICK_PHOTO.
 */
package app.circle.callback

import app.util2.KeyboardUtils
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.media.ImageEngineProvider

internal class ImagePickHandler(private val activity: PublishCircleActivity) : (List<LocalMedia>) -> Unit {

    override fun invoke(images: List<LocalMedia>) {
        onImagesPicked(images)
    }

    fun onImagesPicked(images: List<LocalMedia>) {
        KeyboardUtils.hideKeyboard(activity.getBindingOf().edtCircleContent)

        // The gallery shows still images only, because GIFs are excluded, and it allows multiple
        // selection capped at 6. The selectionData call re-checks the given images, so the cap
        // includes them.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isGif(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(6)
                .loadImageEngine(ImageEngineProvider.getEngine())
                .selectionData(images)
                .forResult(PublishCircleActivity.REQUEST_PICK_PHOTO)
    }
}
