/*
 * Runnable that starts a native payment. It shows the payment dialog, then asks the activity's
 * view model for a payment with the stored parameters. It observes the result for the activity's
 * lifecycle through an ApiResponseHandler built with a retry action and a success handler, and
 * both of these reach back to this task's activity.
 */
package app.share.ui

import com.welvavan.potato.activity.share.OperationActivity
import app.http.callback.ApiResponseHandler

class NativePaymentTask(
    val activity: OperationActivity,
    private val appId: String,
    private val partnerId: String,
    private val prepayId: String,
    private val packageValue: String,
    private val payType: Int,
    private val payMode: Int
) : Runnable {
    override fun run() {
        activity.showPaymentDialog()
        activity.vm.nativePayment(appId, partnerId, prepayId, packageValue, payType, payMode)
            .observe(
                activity, ApiResponseHandler(
                    PaymentRetryAction(this),
                    NativePaymentSuccessHandler(this)
                )
            )
    }
}
