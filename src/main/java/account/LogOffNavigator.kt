/*
 * Opens the log-off screen from the account security screen when invoked as a no-argument
 * callback.
 */
package account

import android.content.Intent
import com.welvavan.potato.activity.AccountSecurityActivity
import com.welvavan.potato.activity.LogOffActivity

internal class LogOffNavigator(private val activity: AccountSecurityActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, LogOffActivity::class.java))
    }
}
