/*
 * Defines two string constants naming the QQ and WeChat app id keys.
 */
package app.config3

object AppIds {
    const val QQ_APPID = "QQ_APPID"

    const val WECHAT_APPID_KEY = "WECHAT_APPID"

}
