/*
 * Collects the dialog's oauth id and the phone and verification code fields, then asks the dialog
 * to bind the phone.
 */
package app.dialog.listener

import android.view.View
import android.widget.EditText
import com.welvavan.potato.view.dialog.ThirdLoginBindPhoneDialog
import com.weltaza.voice.R

internal class BindPhoneVerifyClickListener(
    private val dialog: ThirdLoginBindPhoneDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val oauthId = dialog.oauthId
        // Both fields are trimmed before binding, and no other checks happen here.
        val phone = dialog.findViewById<EditText>(R.id.et_phone).text.toString().trim()
        val code = dialog.findViewById<EditText>(R.id.et_verification_code).text.toString().trim()
        dialog.bindPhone(oauthId, phone, code)
    }
}
