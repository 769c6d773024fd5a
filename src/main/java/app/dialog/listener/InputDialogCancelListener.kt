/*
 * Click handler that hides the soft keyboard for the dialog's et_content field, then calls
 * onCancel on the dialog's callback if one is set. It does not dismiss the dialog itself.
 */
package app.dialog.listener

import android.view.View
import android.widget.EditText
import app.util2.KeyboardUtils
import com.welvavan.potato.view.dialog.InputDialog
import com.weltaza.voice.R

class InputDialogCancelListener(private val dialog: InputDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val et = dialog.findViewById<EditText>(R.id.et_content)
        KeyboardUtils.hideKeyboard(et, dialog.requireActivity())

        dialog.callback?.onCancel()

    }
}
