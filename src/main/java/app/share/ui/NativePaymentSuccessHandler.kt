/*
 * On a successful native payment response, passes the returned pay parameters and the task's
 * activity to WxApiHolder.sendPayRequest.
 */
package app.share.ui

import com.welvavan.http.response.recharge.NativePaymentResponse
import app.wxapi.WxApiHolder

class NativePaymentSuccessHandler(private val task: NativePaymentTask) : (NativePaymentResponse) -> Unit {
    override fun invoke(it: NativePaymentResponse) {
        // The !! throws a NullPointerException when the response carries no data, so nothing is
        // sent in that case.
        val result = it.data!!.result
        WxApiHolder.sendPayRequest(
            task.activity,
            result.appId,
            result.partnerId,
            result.prepayId,
            result.packageValue,
            result.nonceStr,
            result.timeStamp,
            result.sign
        )
    }
}
