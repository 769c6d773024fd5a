/*
 * Requests an SMS verification code for the phone number typed into the bind-phone dialog, using
 * the first-bind scene.
 */
package app.dialog.listener

import android.view.View
import android.widget.EditText
import app.account.ThirdAuthAndBindRepo
import com.welvavan.potato.view.dialog.ThirdLoginBindPhoneDialog
import com.weltaza.voice.R

internal class BindPhoneSubmitClickListener(
    private val dialog: ThirdLoginBindPhoneDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Surrounding whitespace is trimmed, and an empty field is still passed on as an empty
        // string.
        val phone = dialog.findViewById<EditText>(R.id.et_phone).text.toString().trim()
        // The dialog's oauthId is sent in its string form.
        dialog.getVerificationCode(
            phone = phone,
            scene = ThirdAuthAndBindRepo.Scenes.FIRST_BIND,
            resId = dialog.oauthId.toString(),
            curType = dialog.bindType
        )
    }
}
