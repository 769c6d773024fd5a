/*
 * Opens the gallery so the user can pick up to nine still images for an appeal, with GIFs
 * excluded. The keyboard over the appeal text is hidden first. Images already chosen are passed as
 * preselected, so the picker opens with them ticked. The picks come back to the activity's result
 * handler under REQUEST_CODE_PICK_PHOTO.
 */
package app.order.ui

import com.welvavan.potato.activity.order.OrderAppealActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import app.media.ImageEngineProvider
import app.util2.KeyboardUtils

internal class PickImageCallback(
    private val activity: OrderAppealActivity,
) : (List<LocalMedia>) -> Unit {
    override fun invoke(result: List<LocalMedia>) {
        pickImages(result)
    }

    fun pickImages(result: List<LocalMedia>) {
        KeyboardUtils.hideKeyboard(activity.getActivityBinding().etAppealContent)
        PictureSelector
            .create(activity)
            .openGallery(PictureMimeType.ofImage())
            .isGif(false)
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(9)
            .loadImageEngine(ImageEngineProvider.imageEngine())
            .selectionData(result)
            .forResult(OrderAppealActivity.REQUEST_CODE_PICK_PHOTO)
    }
}
