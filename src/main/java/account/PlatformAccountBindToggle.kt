/*
 * Binds or unbinds the platform account from the account security screen, choosing by whether its
 * label shows the as_bind text.
 */
package account

import android.widget.TextView
import com.welvavan.potato.activity.AccountSecurityActivity
import com.welvavan.potato.view.dialog.ConfirmCancelDialog
import com.weltaza.voice.R

/**
 * activity is public so PlatformAccountUnbindListener can call unbindAuth through this toggle.
 */
internal class PlatformAccountBindToggle(val activity: AccountSecurityActivity) : () -> Unit {
    override fun invoke() {
        val tvWelvavanBind = activity.findViewById<TextView>(R.id.tv_welvavan_bind)
        if (tvWelvavanBind.text.toString() == activity.resources.getString(R.string.as_bind)) {
            // Binding needs no confirmation and goes straight to the repository with the current
            // user id.
            activity.authRepo.bind(activity.userId)
        } else {
            val hint = activity.resources.getString(R.string.as_unbind_welvavan_hint)
            val dialog = ConfirmCancelDialog.newInstance(hint)
            dialog.setListener(PlatformAccountUnbindListener(dialog, this))
            // Unbinding needs confirmation through a dialog tagged "unBindWelvavan".
            dialog.show(activity.supportFragmentManager, "unBindWelvavan")
        }
    }
}
