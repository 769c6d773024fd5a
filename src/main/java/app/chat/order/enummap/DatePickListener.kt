/*
 * Turns a chosen date into a zero-padded year-month-day string and submits it as the fifth
 * argument of modifyUserInfo, with PersonalSettingModifyCallback receiving the result.
 */
package app.chat.order.enummap

import app.channel.UserModels
import app.crash.getUserModel
import com.norrotix.fw.activity.user.setting.DatePickerDialog
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class DatePickListener(
    val dialog: PersonalSettingDialog
) : DatePickerDialog.OnDateChooseListener {

    override fun onDateChoose(year: Int, month: Int, day: Int) {
        // Values below 10 get a leading zero, so month 3 and day 7 become 03 and 07, giving
        // year-03-07.
        val monthText = if (month < 10) "0$month" else month.toString()
        val dayText = if (day < 10) "0$day" else day.toString()
        val date = "$year-$monthText-$dayText"

        UserModels.modifyUserInfo(
            dialog.getUserModel(),
            null,
            null,
            null,
            date,
            null,
            PersonalSettingModifyCallback(this)
        )
    }
}
