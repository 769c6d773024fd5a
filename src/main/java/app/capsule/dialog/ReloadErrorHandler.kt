/*
 * Error callback for wallet loading that ignores the message. It turns the refresh text into a
 * retry prompt and makes tapping it call RefreshMyWallet.
 */
package app.capsule.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.RechargeGameCoinDialog

typealias 数据加载错误回调 = (String) -> Unit

/**
 * 重新加载错误处理类
 */
class ReloadErrorHandler(
    private val dialog: RechargeGameCoinDialog
) : 数据加载错误回调 {
    override fun invoke(message: String) {
        dialog.dialogRechargeGamecoinRefresh.text = "加载数据失败，点击重试"
        dialog.dialogRechargeGamecoinRefresh.setOnClickListener {
            dialog.RefreshMyWallet()
        }
    }
}
