/*
 * Action that, when invoked, opens the dialog's picture wall selection through
 * callShowSelectPictureWall.
 */
package app.chat.order.enummap

import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class ResetSettingAction(
    private val dialog: PersonalSettingDialog
) : () -> Unit {

    override fun invoke() {
        resetSetting()
    }

    private fun resetSetting() {
        PersonalSettingDialog.callShowSelectPictureWall(dialog)
    }
}
