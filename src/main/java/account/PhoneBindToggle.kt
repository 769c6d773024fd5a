/*
 * Chooses between binding and unbinding the phone by reading the phone row's label: when it shows
 * the as_bind text it calls bindPhone, and any other text unbinds.
 */
package account

import android.widget.TextView
import com.welvavan.potato.activity.AccountSecurityActivity
import com.weltaza.voice.R

internal class PhoneBindToggle(private val activity: AccountSecurityActivity) : (() -> Unit) {
    override fun invoke() {
        val tvPhoneNumber = activity.findViewById<TextView>(R.id.tv_phone_number)
        if (tvPhoneNumber.text.toString() == activity.resources.getString(R.string.as_bind)) {
            activity.bindPhone()
        } else {
            activity.unbindPhone()
        }
    }
}
