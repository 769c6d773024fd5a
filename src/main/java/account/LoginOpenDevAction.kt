/*
 * Opens the developer settings activity from the login screen via an explicit intent.
 */
package account

import android.content.Intent
import com.welvavan.potato.activity.DevActivity
import com.welvavan.potato.activity.LoginActivity

class LoginOpenDevAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() = activity.startActivity(Intent(activity, DevActivity::class.java))
}
