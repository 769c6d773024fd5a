/*
 * Click handler that hides the soft keyboard for the dialog's et_content field and then calls
 * onConfirm on the dialog's callback if one is set. The keyboard is hidden before the callback
 * runs, and the dialog itself is not dismissed here.
 */
package app.dialog.listener

import android.view.View
import android.widget.EditText
import app.util2.KeyboardUtils
import com.welvavan.potato.view.dialog.InputDialog
import com.weltaza.voice.R

class InputDialogConfirmListener(private val dialog: InputDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val et = dialog.findViewById<EditText>(R.id.et_content)
        KeyboardUtils.hideKeyboard(et, dialog.requireActivity())

        dialog.callback?.onConfirm()
    }
}
