/*
 * Handles the exchange button of RechargeGameCoinDialog. It checks the selected amount against the
 * diamond balance and asks AppSession to exchange. On success it updates the wallet and both text
 * views, then posts the new wallet; on failure it shows the server message.
 */
package app.capsule.dialog

import android.view.View
import android.widget.Toast
import app.channel.AppSession
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.RechargeGameCoinDialog

/**
 * 兑换操作回调类
 */
class ExchangeClickListener(
    private val dialog: RechargeGameCoinDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A selection of zero means nothing was chosen, so the user is prompted and no request is
        // sent.
        if (dialog.selectedTime == 0) {
            if (dialog.context != null) {
                Toast.makeText(dialog.context, "请输入汇换游戏币数", Toast.LENGTH_SHORT).show()
            }
            return
        }

        // Cost is price times amount. For example, a price of 10 and an amount of 50 need 500
        // diamonds, so a balance of 499 returns silently.
        if (dialog.gameCoinPrice * dialog.selectedTime > dialog.walletBean.diamondsAmount) {
            return
        }

        AppSession.getInstance().exchangeGameCoin(dialog.selectedTime) { isSuccess, message ->
            if (isSuccess) {
                if (dialog.context != null) {
                    Toast.makeText(dialog.context, "兑换成功", Toast.LENGTH_SHORT).show()
                }
                // Local balances are adjusted by the same cost rather than reloaded, before the
                // views are refreshed and the wallet is posted.
                dialog.walletBean.diamondsAmount = dialog.walletBean.diamondsAmount - dialog.selectedTime * dialog.gameCoinPrice
                dialog.walletBean.gameCoin = dialog.walletBean.gameCoin + dialog.selectedTime
                dialog.diamondsAmountView.text = dialog.walletBean.diamondsAmount.toString()
                dialog.countView.text = dialog.walletBean.gameCoin.toString()
                dialog.postWalletBeanOf(dialog.walletBean)
            } else {
                if (dialog.context != null) {
                    Toast.makeText(dialog.context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
