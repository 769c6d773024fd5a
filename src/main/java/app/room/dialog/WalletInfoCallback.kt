/*
 * Loads wallet info for the gift dialog. The parsed wallet is stored on the dialog, then its
 * diamond amount is shown in the recharge price label. Failures change nothing.
 */
package app.room.dialog

import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import com.weltaza.voice.Other.PublicModelBean.MyWalletBean

class WalletInfoCallback(
    private val dialog: RoomGiftDialog
) : ReturnOfApi.ApiToDoSomething {
    override fun onSuccess(response: String?) {
        dialog.myWalletBean = ReturnOfApi.getJsonClass(response, MyWalletBean::class.java)
        dialog.giftRechargePrice.text = dialog.myWalletBean?.diamondsAmount.toString()
    }

    override fun onFailure(errorMsg: String?) {}

}
