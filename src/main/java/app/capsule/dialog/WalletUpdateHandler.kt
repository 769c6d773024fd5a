/*
 * Success callback for wallet loading. It stores the new wallet on the dialog, shows its diamond
 * and game coin counts and posts it.
 */
package app.capsule.dialog

import android.view.View
import com.welvavan.http.model.room.capsule.UserWalletBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.RechargeGameCoinDialog

typealias 钱包更新回调 = (UserWalletBean) -> Unit

/**
 * 钱包更新处理类
 */
class WalletUpdateHandler(
    private val dialog: RechargeGameCoinDialog
) : 钱包更新回调 {
    override fun invoke(walletBean: UserWalletBean) {
        dialog.myWalletBean = walletBean
        dialog.diamondsAmountView.text = dialog.walletBean.diamondsAmount.toString()
        dialog.countView.text = dialog.walletBean.gameCoin.toString()
        dialog.postWalletBeanOf(dialog.walletBean)
        // Hiding the prompt last clears any retry text left by a previous load failure.
        dialog.dialogRechargeGamecoinRefresh.visibility = View.GONE
    }
}
