/*
 * Builds full H5 page URLs by appending a path and query to ApiHost.getHost(), which ends in a
 * slash. Because the host is read on each call, switching to the local environment changes these
 * URLs. Some pages add the current session's userId or token as query values.
 */
package app.environment.map

import app.channel.ServiceLocator

/** H5 网页接口 */
object WebUrls {
    fun getGodApproveUrl() = ApiHost.getHost() + "rest/accompany/1.6/god_web/approve.html"
    fun getAutoReplyUrl() = ApiHost.getHost() + "rest/web/toHtml?code=auto_reply"
    /**
     * The !! operators throw NullPointerException when the session has no userInfo or token, so
     * only call this while logged in. Example: host + "payment/give_diamond_page.html?userId=" +
     * userId + "&token=" + token.
     */
    fun getGiveDiamondUrl() = "${ApiHost.getHost()}payment/give_diamond_page.html?userId=${ServiceLocator.session.userInfo!!.userId}&token=${ServiceLocator.session.token!!}"
    fun getFraudPreventionUrl() = ApiHost.getHost() + "rest/web/toHtml?code=fraud_prevention"
    fun getCelebrityUrl() = ApiHost.getHost() + "rest/accompany/1.6/god_web/celebrity.html"
    fun getMyIncomeUrl() = ApiHost.getHost() + "withdraw/my_income.html?token=" + ServiceLocator.session.token!!
    fun getUserSignInfo() = ApiHost.getHost() + "user/sign_info.html?token=" + ServiceLocator.session.token
    fun getWalletUrl() = ApiHost.getHost() + "payment/wallet.html"
    fun getExchangeLogUrl() = ApiHost.getHost() + "withdraw/my_exchange_log.html?userId=" + ServiceLocator.session.userInfo!!.userId
    fun getLevelGradeUrl() = ApiHost.getHost() + "user/level_grade.html?userId=" + ServiceLocator.session.userInfo!!.userId
}
