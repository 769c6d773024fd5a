/*
 * Binds WeChat directly when its label shows the as_bind text. Otherwise it asks for confirmation
 * in a dialog tagged unBindWechat, whose listener performs the unbind.
 */
package account

import android.widget.TextView
import com.welvavan.potato.activity.AccountSecurityActivity
import com.welvavan.potato.view.dialog.ConfirmCancelDialog
import com.weltaza.voice.R

/**
 * activity stays public so WechatUnbindListener can reach it.
 */
internal class WechatBindToggle(val activity: AccountSecurityActivity) : (() -> Unit) {
    override fun invoke() {
        val tvWechatBind = activity.findViewById<TextView>(R.id.tv_wechat_bind)
        if (tvWechatBind.text.toString() == activity.resources.getString(R.string.as_bind)) {
            activity.bindWechat()
        } else {
            val hint = activity.resources.getString(R.string.as_unbind_wechat_hint)
            val dialog = ConfirmCancelDialog.newInstance(hint)
            dialog.setListener(WechatUnbindListener(dialog, this))
            dialog.show(activity.supportFragmentManager, "unBindWechat")
        }
    }
}
