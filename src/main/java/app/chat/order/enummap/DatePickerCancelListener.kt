/*
 * Click handler that closes the date picker dialog without reporting any date.
 */
package app.chat.order.enummap

import android.view.View
import com.norrotix.fw.activity.user.setting.DatePickerDialog

class DatePickerCancelListener(
    private val dialog: DatePickerDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
