/*
 * Passes every payment field unchanged to PaymentRepo.createNativePayment and returns its result,
 * so failures propagate to the caller.
 */
package app.viewmodel.share

import app.account.PaymentRepo

suspend fun NativePaymentCall(
    paymentSn: String,
    subject: String,
    body: String,
    description: String,
    amount: Int,
    paymentMethod: Int,
) =
    PaymentRepo.createNativePayment(paymentSn, subject, body, description, amount, paymentMethod)
