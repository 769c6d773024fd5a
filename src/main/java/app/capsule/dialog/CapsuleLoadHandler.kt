/*
 * Callback that hands freshly loaded capsule data to a CapsuleDialogNew, stores it on the dialog
 * and may refresh its image.
 */
package app.capsule.dialog

import app.capsule.model.CapsuleInfo
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew

typealias 红包信息加载回调 = (CapsuleInfo) -> Unit

/**
 * 红包信息加载处理类
 */
class CapsuleLoadHandler(
    private val dialog: CapsuleDialogNew
) : 红包信息加载回调 {
    override fun invoke(capsuleInfo: CapsuleInfo) {
        dialog.mCapsuleInfo = capsuleInfo
        // Only the COMMON type switches the image to commonDrawable; other types keep whatever
        // image the dialog already shows.
        if (dialog.capsuleType == CapsuleDialogNew.CapsuleType.COMMON) {
            dialog.binding.capsuleImage.setImageDrawable(dialog.commonDrawable)
        }
    }
}
