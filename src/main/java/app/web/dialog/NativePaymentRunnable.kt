/*
 * Starts an in-app payment for one order. It shows a toast, asks the web fragment's view model for
 * native payment parameters for the given product, price and quantity, and observes the result
 * with the fragment as owner. On success it passes the signed fields (app id, partner id, prepay
 * id, package, nonce, timestamp and sign) to WxApiHolder.sendPayRequest.
 */
package app.web.dialog

import com.welvavan.http.response.recharge.NativePaymentResponse
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebDialogFragment

import app.util3.ToastUtils
import app.http.callback.ApiResponseHandler
import app.wxapi.WxApiHolder

class NativePaymentRunnable(
    val fragment: SimpleWebDialogFragment,
    val orderNumber: String,
    val productName: String,
    val productDescription: String,
    val paymentType: String,
    val amount: Int,
    val quantity: Int
) : Runnable {

    override fun run() {
        ToastUtils.showShort("正在拉起支付...")
        // Only a success callback is given to ApiResponseHandler; any other outcome is left to
        // that handler's own defaults.
        SimpleWebDialogFragment.getViewModel(fragment)
            .nativePayment(orderNumber, productName, productDescription, paymentType, amount, quantity)
            .observe(fragment, ApiResponseHandler(
                onSuccess = { t: NativePaymentResponse ->
                    val nativePaymentResult = t.data!!
                    val result = nativePaymentResult.result
                    WxApiHolder.sendPayRequest(
                        fragment.requireContext(),
                        result.appId,
                        result.partnerId,
                        result.prepayId,
                        result.packageValue,
                        result.nonceStr,
                        result.timeStamp,
                        result.sign
                    )
                }
            ))
    }
}
