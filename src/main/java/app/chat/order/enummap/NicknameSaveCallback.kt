/*
 * Callback that passes the entered nickname to the dialog's callModifyNickName; invoke only
 * forwards to applyNickName.
 */
package app.chat.order.enummap

import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class NicknameSaveCallback(
    private val dialog: PersonalSettingDialog
) : (String) -> Unit {

    fun applyNickName(nickName: String) {
        PersonalSettingDialog.callModifyNickName(dialog, nickName)
    }

    override fun invoke(p1: String) {
        applyNickName(p1)
    }
}
