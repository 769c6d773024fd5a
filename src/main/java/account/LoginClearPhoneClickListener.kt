/*
 * Click listener that empties the phone-number field by setting its text to null.
 */
package account

import android.view.View
import com.welvavan.potato.activity.LoginActivity

class LoginClearPhoneClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.mEtPhoneNumber.setText(null)
    }
}
