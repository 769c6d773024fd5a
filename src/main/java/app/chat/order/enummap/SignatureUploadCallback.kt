/*
 * Saves a signature through modifyUserInfo, passing it as the sixth argument. On success it closes
 * the signature input dialog, if there is one, and refills the views. On failure it toasts the
 * message.
 */
package app.chat.order.enummap

import app.channel.UserModels
import app.crash.getUserModel
import app.util3.ToastUtils
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class SignatureUploadCallback(
    private val dialog: PersonalSettingDialog
) : (String) -> Unit {

    fun applySignature(signature: String) {
        UserModels.modifyUserInfo(
            dialog.getUserModel(),
            null,
            null,
            null,
            null,
            signature
        ) { success, msg ->
            if (success) {
                // The input dialog is closed only on success, so after a failure the user can edit
                // and try again.
                PersonalSettingDialog.getSignatureInputDialog(dialog)?.dismiss()
                PersonalSettingDialog.callFillViewData(dialog)
            } else {
                ToastUtils.showShort(msg)
            }
        }
    }

    override fun invoke(p1: String) {
        applySignature(p1)
    }
}
