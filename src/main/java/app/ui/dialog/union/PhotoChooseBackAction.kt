/*
 * Handles back in the photo chooser: while the crop group is shown it only leaves crop mode,
 * otherwise it dismisses the dialog.
 */
package app.ui.dialog.union

import android.view.View
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog

class PhotoChooseBackAction(private val dialog: UnionPhotoChooseDialog) : () -> Unit {
    override fun invoke() {
        if (dialog.binding.groupCutPhoto.visibility == View.VISIBLE) {
            // 关闭剪裁
            dialog.isCropVisible = false
        } else {
            // 关闭弹框
            dialog.dismiss()
        }
    }
}
