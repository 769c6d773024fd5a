/*
 * Forwards a click on the attached view directly to the logout fragment's logout action.
 */
package app.account.logoff

import android.view.View
import com.welvavan.potato.fragment.LogoutFragment

class LogoutClickListener(private val fragment: LogoutFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.doLogout()
    }
}
