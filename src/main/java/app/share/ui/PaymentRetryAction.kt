/*
 * Each invocation asks the task's activity to retry the payment.
 */
package app.share.ui

class PaymentRetryAction(private val task: NativePaymentTask) : () -> Unit{
    override fun invoke() {
        task.activity.retryPayment()
    }
}
