/*
 * Handles the send-code response by first hiding the loading indicator. It then either toasts
 * success and starts the code button's countdown task, or toasts the server message.
 */
package account

import com.welvavan.potato.activity.LoginActivity
import app.util3.ToastUtils

class LoginSendCodeHandler(private val activity: LoginActivity) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) = onSendCodeResult(success, msg)

    private fun onSendCodeResult(success: Boolean, msg: String) {
        activity.hideLoading()
        if (success) {
            ToastUtils.showShort("发送成功")
            activity.mTvGetVerificationCode.startTask()
        } else {
            ToastUtils.showShort(msg)
        }
    }
}
