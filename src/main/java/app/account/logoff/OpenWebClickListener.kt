/*
 * Opens the account logout page from the app's page-path table in the simple web activity, using
 * the logoff fragment's host activity as context.
 */
package app.account.logoff

import android.view.View
import com.welvavan.potato.fragment.ApplyLogoffFragment
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import app.environment.map.AppPagePaths

class OpenWebClickListener(private val fragment: ApplyLogoffFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireActivity()
        val url = AppPagePaths.accountLogoutUrl
        SimpleWebActivity.Companion.start(context, url)
    }
}
