/*
 * Watches the phone number field and has the dialog re-check its inputs for the bind button on
 * every text change; the before and after hooks do nothing.
 */
package app.dialog.listener

import android.text.Editable
import android.text.TextWatcher
import com.welvavan.potato.view.dialog.ThirdLoginBindPhoneDialog

internal class PhoneTextWatcher(
    private val dialog: ThirdLoginBindPhoneDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        dialog.checkInputForBindBtn()
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
