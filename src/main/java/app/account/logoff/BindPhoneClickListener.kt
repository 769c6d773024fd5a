/*
 * Handles the confirm button on the phone binding screen. It reads the phone and verification code
 * fields from the included layout and calls the fragment action that matches its type.
 */
package app.account.logoff

import android.view.View
import android.widget.EditText
import com.welvavan.potato.fragment.BindPhoneFragment
import com.weltaza.voice.R

class BindPhoneClickListener(private val fragment: BindPhoneFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A type value that matches none of the three constants falls through and does nothing.
        when (fragment.type) {
            BindPhoneFragment.TYPE_BIND -> {
                // Both values are trimmed, so leading and trailing spaces never reach bindPhone.
                // An empty field arrives as an empty string.
                val phone = fragment.binding.includeBindPhone.findViewById<EditText>(R.id.et_phone).text.toString().trim()
                val code = fragment.binding.includeBindPhone.findViewById<EditText>(R.id.et_verification_code).text.toString().trim()
                fragment.bindPhone(phone, code)
            }

            BindPhoneFragment.TYPE_CHANGE -> {
                // Change mode reads only the code field and verifies it without reading a phone
                // number.
                val code = fragment.binding.includeBindPhone.findViewById<EditText>(R.id.et_verification_code).text.toString().trim()
                fragment.verifyCode(code)
            }

            // Rebind submits exactly like bind: the phone and code both go to bindPhone.
            BindPhoneFragment.TYPE_REBIND -> {
                val phone = fragment.binding.includeBindPhone.findViewById<EditText>(R.id.et_phone).text.toString().trim()
                val code = fragment.binding.includeBindPhone.findViewById<EditText>(R.id.et_verification_code).text.toString().trim()
                fragment.bindPhone(phone, code)
            }
        }
    }
}
