/*
 * Click handler that opens the personal-setting dialog's birth date picker through
 * callShowBirthDatePick.
 */
package app.chat.order.enummap

import android.view.View
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class BirthdayClickListener(
    private val dialog: PersonalSettingDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        PersonalSettingDialog.callShowBirthDatePick(dialog)
    }
}
