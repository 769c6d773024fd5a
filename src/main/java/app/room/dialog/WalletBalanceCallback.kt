/*
 * Stores the parsed MyWalletBean on the gift dialog reached through the recharge callback and
 * shows its diamondsAmount in diamondsText. A failed request changes nothing.
 */
package app.room.dialog

import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Other.PublicModelBean.MyWalletBean

/**
 * 更新钻石数
 */
class WalletBalanceCallback(
    val rechargeCallback: RechargeCallback
) : ReturnOfApi.ApiToDoSomething {
    override fun onSuccess(response: String?) {
        with(rechargeCallback.clickListener.roomGiftDialog) {
            walletBean = ReturnOfApi.getJsonClass(response, MyWalletBean::class.java)
            // If parsing gave null, the safe call yields null and toString makes the text read
            // "null".
            diamondsText.text = walletBean?.diamondsAmount.toString()
        }
    }

    override fun onFailure(response: String?) {}
}
