/*
 * Endpoint paths for SMS codes, OAuth registration, phone checks, bind status and binding,
 * associating or untying accounts.
 */
package app.environment.map

/** 用户账号接口常量 */
object UserUrls {
    const val SEND_SMS = "rest/send_sms"
    const val OAUTH_REGISTER = "rest/oauthRegister"
    const val CHECK_BIND_STATUS = "rest/user/checkBindStatus"
    const val ASSOCIATE = "rest/user/associate"
    const val UNTIE = "rest/user/untie"
    const val CHECK_PHONE = "rest/user/checkPhone"
    const val BIND = "rest/user/bind"
}
