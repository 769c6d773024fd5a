/*
 * Binds QQ directly when its label shows the as_bind text. Otherwise it asks for confirmation in a
 * dialog tagged unBindQQ, whose listener performs the unbind.
 */
package account

import android.widget.TextView
import com.welvavan.potato.activity.AccountSecurityActivity
import com.welvavan.potato.view.dialog.ConfirmCancelDialog
import com.weltaza.voice.R

/**
 * activity stays public so QqUnbindListener can reach it.
 */
internal class QqBindToggle(val activity: AccountSecurityActivity) : (() -> Unit) {
    override fun invoke() {
        val tvQqBind = activity.findViewById<TextView>(R.id.tv_qq_bind)
        if (tvQqBind.text.toString() == activity.resources.getString(R.string.as_bind)) {
            activity.bindQq()
        } else {
            val hint = activity.resources.getString(R.string.as_unbind_qq_hint)
            val dialog = ConfirmCancelDialog.newInstance(hint)
            dialog.setListener(QqUnbindListener(dialog, this))
            dialog.show(activity.supportFragmentManager, "unBindQQ")
        }
    }
}
