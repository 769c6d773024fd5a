/*
 * Click handler that opens the dialog's name input through callShowInputName.
 */
package app.chat.order.enummap

import android.view.View
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class SexClickListener(
    private val dialog: PersonalSettingDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        PersonalSettingDialog.callShowInputName(dialog)
    }
}
