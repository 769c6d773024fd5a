/*
 * Callback that forwards each updated CapsuleInfo unchanged to CapsuleDialogNew.updateCapsuleInfo;
 * this class adds no logic of its own.
 */
package app.capsule.dialog

import app.capsule.model.CapsuleInfo
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew

typealias 红包信息更新回调 = (CapsuleInfo) -> Unit

/**
 * 红包信息更新处理类
 */
class CapsuleUpdateHandler(
    private val dialog: CapsuleDialogNew
) : 红包信息更新回调 {
    override fun invoke(capsuleInfo: CapsuleInfo) {
        dialog.updateCapsuleInfo(capsuleInfo)
    }
}
