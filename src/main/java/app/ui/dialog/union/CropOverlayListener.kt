/*
 * Relays uCrop overlay changes to the dialog's crop view: a resized frame sets its crop rect, and
 * a drag moves the image by the same delta.
 */
package app.ui.dialog.union

import android.graphics.RectF
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog
import com.yalantis.ucrop.callback.OverlayViewChangeListener

class CropOverlayListener(private val dialog: UnionPhotoChooseDialog) : OverlayViewChangeListener {
    override fun onCropRectUpdated(cropRect: RectF) {
        dialog.cropView!!.setCropRect(cropRect)
    }

    override fun postTranslate(deltaX: Float, deltaY: Float) {
        dialog.cropView!!.postTranslate(deltaX, deltaY)
    }
}
