/*
 * Opens the recharge dialog from the gift dialog. Each time the recharge dialog pauses, it reloads
 * the logged-in user's wallet with a signed POST and shows the new diamond amount. The params hold
 * userId and a seconds timestamp, and the signature over them goes in a separate map. The success
 * body is parsed into the wallet bean stored on the gift dialog.
 */
package app.room.dialog

import android.view.View
import app.crash.getLoggedUser
import app.util4.Md5Signer
import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import com.weltaza.voice.Other.PublicModelBean.MyWalletBean

/**
 * 打开充值对话框，充值对话框暂停时重新拉取钱包信息并刷新钻石数。
 */
class RechargeClickListener2(
    private val dialog: RoomGiftDialog
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        RechargeDialog(object : RechargeDialog.RechargeDialogListener {
                override fun onFragmentPause() {
                    // With no logged-in user, no request is sent at all.
                    val user = getLoggedUser(dialog) ?: return
                    val params = mutableMapOf(
                        "userId" to user.userId
                    ).apply {
                        // The timestamp is in seconds, not milliseconds: for example, 123456789 ms
                        // becomes "123456".
                        put("timestamp", (System.currentTimeMillis() / 1000).toString())
                    }
                    val postData = mapOf("sign" to Md5Signer.sign(params))
                    ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(
                        postData,
                        23,
                        params,
                        object : ReturnOfApi.ApiToDoSomething {
                            override fun onSuccess(p0: String?) {
                                val walletInfo = ReturnOfApi.getJsonClass(p0, MyWalletBean::class.java)
                                dialog.setWalletInfo(walletInfo)
                                dialog.getDiamondsView().text = dialog.getWalletInfo()?.diamondsAmount.toString()
                            }

                            // Failures are ignored, and the diamond count keeps its previous
                            // value.
                            override fun onFailure(p0: String?) {
                            }
                        }
                    )
                }
            }
        ).show(dialog.requireFragmentManager(), "RechargeDialog")
    }
}
