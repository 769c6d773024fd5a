/*
 * Click handler that runs the personal-setting dialog's dismiss callback, the same path
 * KeyBackListener takes on the back key.
 */
package app.chat.order.enummap

import android.view.View
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class BackClickListener(
    private val dialog: PersonalSettingDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        PersonalSettingDialog.callDismissCallBack(dialog)
    }
}
