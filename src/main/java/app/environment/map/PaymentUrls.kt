package app.environment.map

import app.channel.ServiceLocator

object PaymentUrls {
    const val paymentOrderPath = "rest/payment/order"
    /**
     * Built once on first access of the object. It throws if no user is set then, and keeps that
     * userId for the process.
     */
    val firstPaymentUrl: String = "${ApiHost.getHost()}payment/first_payment.html?userId=${ServiceLocator.instance.currentUserInfo()!!.userId}"
    val walletUrl: String = "${ApiHost.getHost()}payment/wallet.html?userId=${ServiceLocator.instance.currentUserInfo()!!.userId}"
    val myOrdersUrl: String = "${ApiHost.getHost()}payment/my_orders.html?userId=${ServiceLocator.instance.currentUserInfo()!!.userId}"
    val helpUrl: String = "${ApiHost.getHost()}payment/help.html"
    val rechargeAgreementUrl: String = "${ApiHost.getHost()}recharge_agreement.do"
}
