/*
 * Runnable that starts an in-app payment. It shows a toast, then asks the RechargeDialog's view
 * model for a native payment order with the given product, channel, amounts and count. It observes
 * the result for as long as the dialog's lifecycle allows. On success, the returned signing fields
 * are passed to WxApiHolder.sendPayRequest together with the dialog's context.
 */
package app.recharge.ui

import app.http.callback.ApiResponseHandler
import app.util3.ToastUtils
import app.wxapi.WxApiHolder
import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog

class NativePaymentTask(
    private val rechargeDialog: RechargeDialog,
    private val productId: String,
    private val paymentChannel: String,
    private val amountText: String,
    private val remark: String,
    private val amount: Int,
    private val count: Int
) : Runnable {
    override fun run() {
        ToastUtils.showShort("正在拉起支付...")
        rechargeDialog.viewModel
            .nativePayment(
                productId,
                paymentChannel,
                amountText,
                remark,
                amount,
                count
            ).observe(
                rechargeDialog, ApiResponseHandler(
                    null,
                    { response ->
                        response.data!!.result.run {
                            // requireContext throws if the dialog is no longer attached when the
                            // response arrives.
                            WxApiHolder.sendPayRequest(
                                rechargeDialog.requireContext(), appId, partnerId,
                                prepayId, packageValue, nonceStr, timeStamp, sign
                            )

                        }
                    }
                )
            )
    }

}
