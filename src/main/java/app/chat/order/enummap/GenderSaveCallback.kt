/*
 * Handles a (success, message) save result. On success it closes the dialog that
 * getNickNameInputDialog returns, if there is one, and refills the views. On failure it toasts the
 * message; invoke only forwards to onGenderSaveResult.
 */
package app.chat.order.enummap

import app.util3.ToastUtils
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class GenderSaveCallback(
    private val dialog: PersonalSettingDialog
) : (Boolean, String) -> Unit {

    fun onGenderSaveResult(success: Boolean, msg: String) {
        if (success) {
            PersonalSettingDialog.getNickNameInputDialog(dialog)?.dismiss()
            PersonalSettingDialog.callFillViewData(dialog)
        } else {
            ToastUtils.showShort(msg)
        }
    }

    override fun invoke(p1: Boolean, p2: String) {
        onGenderSaveResult(p1, p2)
    }
}
