/*
 * Recognises four account-ban status codes. For any of them, test logs the user out through
 * LoadingHelper, shows a short ban toast and returns true; for any other code it returns false and
 * does nothing.
 */
package app.media

import app.callback.LoadingHelper
import app.channel.IndexFilter
import app.util3.ToastUtils

/**
 * 封禁状态码过滤器
 *
 * 仅负责判断和处理与账号封禁相关的指令码。
 */
object BannedCodeHandler : IndexFilter {
    /** 封禁码1 */
    const val bannedCode1 = 100019

    /** 封禁码2 */
    const val bannedCode2 = 100020

    /** 封禁码3 */
    const val bannedCode3 = 100021

    /** 封禁码4 */
    const val bannedCode4 = 100022

    /**
     * 处理封禁相关指令
     *
     * @param code 指令码
     * @return true 表示已处理，false 表示不属于封禁指令
     */
    override fun test(code: Int): Boolean {
        return when (code) {
            // Logout runs before the toast, and both run on every matching call, so a repeated
            // code repeats them.
            bannedCode1, bannedCode2, bannedCode3, bannedCode4 -> {
                LoadingHelper.getInstance().logout()
                ToastUtils.showShort("用户已被封禁")
                true
            }
            else -> false
        }
    }
}
