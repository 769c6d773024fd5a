/*
 * Forwards each aspect ratio change from the uCrop image view to the dialog's overlay, keeping the
 * crop frame's shape in step.
 */
package app.ui.dialog.union

import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog
import com.yalantis.ucrop.callback.CropBoundsChangeListener

class CropAspectRatioListener(private val dialog: UnionPhotoChooseDialog) : CropBoundsChangeListener {
    override fun onCropAspectRatioChanged(cropRatio: Float) {
        dialog.overlayView!!.setTargetAspectRatio(cropRatio)
    }
}
