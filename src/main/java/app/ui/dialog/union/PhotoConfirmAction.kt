package app.ui.dialog.union

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.util2.CachePaths
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog
import java.io.File

class PhotoConfirmAction(val dialog: UnionPhotoChooseDialog) : () -> Unit {
    override fun invoke() {
        // In the chooser, an unchanged selection skips cropping; any other selection opens the
        // crop step.
        if (dialog.binding.groupPhotoChoose.visibility == View.VISIBLE) {
            if (dialog.initialNetUri == dialog.photoAdapter.getCurrentSelectedPhotoPath()) {
                // 选中图未变，则跳过剪裁
                dialog.currentSelectedPhoto = UnionPhotoChooseDialog.CurrentSelectedPhoto(
                    netUri = dialog.initialNetUri
                )
                // 关闭弹框
                dialog.dismiss()
                return
            }
            // The crop view is shown and set up before cropView is used below.
            dialog.isCropVisible = true
            dialog.initCropView()
            // The selected path must be non-null here; the output goes to a new temp file. The two
            // last arguments are the input image's size, not known here (0, 0).
            dialog.cropView!!.setImageUri(
                Uri.fromFile(File(dialog.photoAdapter.getCurrentSelectedPhotoPath()!!)),
                Uri.fromFile(File(CachePaths.newTempImagePath())),
                0, 0
            )
        } else {
            // In the crop step, this saves a JPEG at quality 90, and PhotoCropCallback then closes
            // the dialog.
            dialog.cropView!!.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, PhotoCropCallback(this))
        }
    }
}
