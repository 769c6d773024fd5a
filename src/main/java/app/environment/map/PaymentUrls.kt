package app.environment.map

import app.channel.ServiceLocator

object PaymentUrls {
    const val paymentOrderPath = "rest/payment/order"
    /**
     * Built on each access from the current user. It throws if no user is set then.
     */
    val firstPaymentUrl: String get() = "${ApiHost.getHost()}payment/first_payment.html?userId=${ServiceLocator.instance.currentUserInfo()!!.userId}"
    val walletUrl: String get() = "${ApiHost.getHost()}payment/wallet.html?userId=${ServiceLocator.instance.currentUserInfo()!!.userId}"
    val myOrdersUrl: String get() = "${ApiHost.getHost()}payment/my_orders.html?userId=${ServiceLocator.instance.currentUserInfo()!!.userId}"
    val helpUrl: String = "${ApiHost.getHost()}payment/help.html"
    val rechargeAgreementUrl: String = "${ApiHost.getHost()}recharge_agreement.do"
}
