/*
 * String key names for account login, registration and binding parameters, kept as constants so
 * every caller uses the same spelling.
 */
package app.environment.map

/** 账号登录/注册/绑定参数 Key */
object AccountKeys {
    const val ACCOUNT_ID = "accountId"
    const val OAUTH_ID = "oauthId"
    const val BIND_TYPE = "bindType"
    const val CODE = "code"
    const val MOBILE_PHONE = "mobilePhone"
    const val SCENES = "scenes"
    const val OAUTH_TYPE = "oauthType"
    const val DEVICE_TOKENS = "deviceTokens"
    const val IDENTIFIER = "identifier"
}
