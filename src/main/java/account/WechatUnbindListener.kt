/*
 * Handles the WeChat unbind dialog: both buttons dismiss it, and only confirm asks the activity to
 * unbind WeChat.
 */
package account

import app.account.ThirdAuthAndBindRepo.AuthType
import app.dialog.listener.ConfirmCallback
import com.welvavan.potato.view.dialog.ConfirmCancelDialog

internal class WechatUnbindListener(private val dialog: ConfirmCancelDialog, private val toggle: WechatBindToggle) : ConfirmCallback {
    override fun onConfirm() {
        dialog.dismiss()
        toggle.activity.unbindAuth(AuthType.WECHAT)
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
