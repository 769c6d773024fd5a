/*
 * Click handler that opens the dialog's signature input through callShowInputSignature.
 */
package app.chat.order.enummap

import android.view.View
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class SettingOnClickListener(
    private val dialog: PersonalSettingDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        PersonalSettingDialog.callShowInputSignature(dialog)
    }
}
