/*
 * Sends a click on its view to the activity's back handling, as the back key would.
 */
package account

import android.view.View
import com.welvavan.potato.activity.AccountSecurityActivity

internal class BackClickListener(private val activity: AccountSecurityActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
