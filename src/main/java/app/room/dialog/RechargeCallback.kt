/*
 * Refreshes the wallet balance when the recharge dialog's fragment pauses. It builds a user id and
 * a timestamp in seconds and signs them with Md5Signer. It then posts request 23 with
 * WalletBalanceCallback, which writes the result back to the gift dialog reached through
 * clickListener.
 */
package app.room.dialog

import app.channel.RoomSession
import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog
import app.util4.Md5Signer

/**
 * [RechargeDialog]回调：刷新钱包余额
 */
class RechargeCallback(
    val clickListener: RechargeClickListener
) : RechargeDialog.Callback {
    override fun onFragmentPause() {
        (RoomSession.audioEngineCore ?: return).apply {
            val userMap = mutableMapOf<String, Any>()
            userMap["userId"] = userId
            userMap["timestamp"] = (System.currentTimeMillis() / 1000).toString()

            // The sign covers userMap only after both fields are set; a field added afterwards
            // would not be signed.
            val sign = mapOf("sign" to Md5Signer.sign(userMap))
            ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(
                sign,
                23, // 获取钱包余额
                userMap,
                WalletBalanceCallback(this@RechargeCallback)
            )
        }
    }
}
