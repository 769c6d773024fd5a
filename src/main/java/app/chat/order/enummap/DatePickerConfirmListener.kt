/*
 * Confirm handler that passes the picker's year, month and day to the dialog's date listener, if
 * one is set, and then closes the dialog.
 */
package app.chat.order.enummap

import android.view.View
import com.norrotix.fw.activity.user.setting.DatePickerDialog

class DatePickerConfirmListener(
    private val dialog: DatePickerDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        DatePickerDialog.getOnDateChooseListener(dialog)?.onDateChoose(
            dialog.datePicker.year,
            dialog.datePicker.month,
            dialog.datePicker.day
        )
        // The dialog is closed after the listener call, and it is closed even when no listener is
        // set.
        dialog.dismiss()
    }
}
