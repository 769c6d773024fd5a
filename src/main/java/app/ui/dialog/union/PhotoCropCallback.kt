/*
 * Receives the uCrop result: a successful crop stores the crop view's input and output paths as
 * the selected photo and closes the dialog. A failure only shows a toast and leaves the dialog
 * open for another try.
 */
package app.ui.dialog.union

import android.net.Uri
import app.util3.ToastUtils
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog
import com.yalantis.ucrop.callback.BitmapCropCallback

class PhotoCropCallback(private val action: PhotoConfirmAction) : BitmapCropCallback {
    override fun onBitmapCropped(
        resultUri: Uri,
        offsetX: Int,
        offsetY: Int,
        imageWidth: Int,
        imageHeight: Int
    ) {
        action.dialog.currentSelectedPhoto = UnionPhotoChooseDialog.CurrentSelectedPhoto(
            localUri = action.dialog.cropView!!.imageInputPath,
            localCropUri = action.dialog.cropView!!.imageOutputPath
        )
        action.dialog.dismiss()
    }

    override fun onCropFailure(t: Throwable) {
        ToastUtils.showShort("裁剪失败请重试")
    }
}
